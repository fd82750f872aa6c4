package com.torritor.sellers;

import java.io.File;
import java.security.Provider;

import backend.Server;
import backend.Store;

/**
 * The backend stand-in (stubs/backend) for the tests: one server per JVM on backend.ip:443, which
 * the app's hosts resolve to (surefire's argLine: jdk.net.hosts.file, the truststore, backend.ip,
 * backend.keystore). Call {@link #fresh()} from @BeforeClass (or @Before) for a new seed store.
 * The server's TLS comes from Conscrypt, as the JDK's own breaks once Robolectric installs it.
 */
public final class TestBackend {
    private static Server server;
    private static Thread owner;

    private TestBackend() {}

    /**
     * The running server's store, replaced by a fresh seed store. The sessions stay logged in, so
     * that a reply still on its way to an earlier test's app is not a forced logout in this one.
     */
    public static synchronized Store fresh() {
        if (owner == null || !owner.isAlive()) start();
        Store seeded = Store.seeded();
        seeded.sessions.putAll(server.store().sessions);
        server.reset(seeded);
        return server.store();
    }

    /** The current store, to add or change records on the server side. */
    public static synchronized Store store() {
        return server.store();
    }

    /**
     * Each Robolectric sandbox (one per SDK and graphics mode) loads its own copy of this class, so
     * the server's owner is a thread: a new copy interrupts the old one, which stops its server.
     */
    private static void start() {
        try {
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if ("backend-owner".equals(t.getName())) {
                    t.interrupt();
                    t.join(5000);
                }
            }
            Provider conscrypt = (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null);
            Server started = Server.start(System.getProperty("backend.ip", "127.0.0.1"), 443,
                    new File(System.getProperty("backend.keystore")), "backend", conscrypt, Store.seeded());
            owner = new Thread(() -> {
                try {
                    Thread.sleep(Long.MAX_VALUE);
                } catch (InterruptedException e) {
                    started.stop();
                }
            }, "backend-owner");
            owner.setDaemon(true);
            owner.start();
            server = started;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }
}
