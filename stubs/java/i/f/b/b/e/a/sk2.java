// Stand-in for the ads SDK's request parcel (an ad request carries nothing here).
package i.f.b.b.e.a;

public class sk2 {
}
