// Stand-in for the in-app update library's task: holds a result and hands it to listeners.
package i.f.b.d.a.h;

import java.util.concurrent.Executor;

public class o<T> {

    private final T result;

    public o(T result) {
        this.result = result;
    }

    public void c(Executor executor, b listener) {
        executor.execute(() -> listener.a(result));
    }
}
