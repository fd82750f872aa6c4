// Stand-in for the app's PHP backend: starts it as its own program (the JDK's TLS).
package backend;

import java.io.File;

/**
 * {@code java -jar stubs/backend/target/backend-0.1-SNAPSHOT.jar [ip [keystore]]}: serves the seed
 * store on ip:443 (-Dbackend.port to change) with the key the build made in
 * stubs/backend/target/tls-&lt;ip&gt;/server.p12. The app's hosts must resolve to ip and trust that
 * certificate (truststore.p12 and the hosts file beside it; see the README).
 */
public final class Main {
    private Main() {}

    public static void main(String[] args) throws Exception {
        String ip = args.length > 0 ? args[0] : System.getProperty("backend.ip", "127.0.0.1");
        String keystore = args.length > 1 ? args[1]
                : System.getProperty("backend.keystore", "stubs/backend/target/tls-" + ip + "/server.p12");
        int port = Integer.getInteger("backend.port", 443);
        Server.start(ip, port, new File(keystore), "backend", null, Store.seeded());
        System.out.println("backend: serving https://" + ip + ":" + port + " (" + keystore + ")");
    }
}
