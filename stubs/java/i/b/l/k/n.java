// Stand-in for the VPN SDK's exception.
package i.b.l.k;

public class n extends Exception {
    public n(String message) {
        super(message);
    }
}
