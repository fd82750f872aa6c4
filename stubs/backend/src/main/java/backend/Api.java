// Stand-in for the app's PHP backend: how a module file registers its endpoints.
package backend;

/**
 * A module (one file per controller group, listed in {@link Modules}) registers its routes:
 * <pre>
 *   public final class ClientApi implements Api.Module {
 *       public void register(Api api) {
 *           api.on("Client/insert", r -> ...);   // needs a logged-in session_id, else status 999
 *       }
 *   }
 * </pre>
 * A handler returns what becomes the JSON reply (a Map, usually from {@link Reply}), a List, a
 * String sent as is, or byte[]; it may throw {@link Reply.Fail} for {@code {status:0, info}}.
 */
public interface Api {
    /** A route ("Controller/action") that needs a known session_id. */
    void on(String route, Handler handler);

    /** A route that answers without a session (login, version check). */
    void open(String route, Handler handler);

    interface Handler {
        Object handle(Request request) throws Exception;
    }

    interface Module {
        void register(Api api);
    }
}
