// Stand-in for the VPN SDK's entry point: the current SDK (backend + VPN) and the state listeners.
package i.b.i;

import i.b.l.i.h_2;

import java.util.ArrayList;
import java.util.List;

public class j5 {

    static final List<h_2> listeners = new ArrayList<>();
    private static Sdk sdk = new Sdk();

    // Host/test: puts a fresh SDK (logged out, idle) offering exactly these location codes, in order.
    public static void serve(String... locationCodes) {
        sdk = new Sdk(locationCodes);
    }

    public static Sdk b() {
        return sdk;
    }

    public static void a(h_2 listener) {
        listeners.add(listener);
    }

    public static void e(h_2 listener) {
        listeners.remove(listener);
    }

    public static class Sdk {
        final List<String> locations;
        boolean loggedIn;
        final k3 vpn = new k3(this);
        final Backend backend = new Backend();

        Sdk(String... locations) {
            this.locations = List.of(locations);
        }

        public t5 a() {
            return vpn;
        }

        public Backend b() {
            return backend;
        }

        public class Backend {
            public boolean a() {
                return loggedIn;
            }

            /**
             * The auth method is ignored and login always succeeds on the main thread, whereas the
             * SDK's real login goes to its backend and can fail.
             */
            public void f(i.b.f.a.d.a auth, i.b.l.i.a cb) {
                vpn.e.execute(() -> {
                    loggedIn = true;
                    cb.b(new i.b.f.a.i.e());
                });
            }

            public void e(i.b.l.i.a cb) {
                i.b.f.a.i.a result = new i.b.f.a.i.a();
                for (String code : locations) {
                    result.a_4.add(new i.b.f.a.f.d(code));
                }
                vpn.e.execute(() -> cb.b(result));
            }
        }
    }
}
