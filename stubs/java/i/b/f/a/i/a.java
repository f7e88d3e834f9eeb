// Stand-in for the VPN SDK's locations result: the offered locations, in order.
package i.b.f.a.i;

import i.b.f.a.f.d;

import java.util.ArrayList;
import java.util.List;

public class a {
    public final List<d> a_4 = new ArrayList<>();
}
