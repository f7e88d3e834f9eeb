// Stand-in for the billing library's acknowledge parameters: the purchase token.
package i.c.a.a;

public class a {

    public String a;

    public a(Object unused) {
    }
}
