// Stand-in for the in-app update info: a(options) gives the update flow's intent, or null.
package i.f.b.d.a.a;

import android.content.Intent;

public abstract class a {

    public abstract Intent a(c options);
}
