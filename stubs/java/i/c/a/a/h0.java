// Stand-in for the billing library's purchase history time-out: reports service timeout.
package i.c.a.a;

public class h0 implements Runnable {

    private final j_2 listener;

    public h0(j_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new g_2(-3), null);
    }
}
