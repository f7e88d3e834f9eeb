// Stand-in for the in-app update library's executors: a runs work on the main thread.
package i.f.b.d.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class d {

    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
