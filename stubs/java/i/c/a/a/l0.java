// Stand-in for the billing library's acknowledge time-out: reports service timeout.
package i.c.a.a;

public class l0 implements Runnable {

    private final b listener;

    public l0(b listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new g_2(-3));
    }
}
