// Stand-in for the billing library's SKU details time-out: reports service timeout.
package i.c.a.a;

public class c0 implements Runnable {

    private final m_2 listener;

    public c0(m_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new g_2(-3), null);
    }
}
