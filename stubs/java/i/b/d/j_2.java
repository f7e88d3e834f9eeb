// Stand-in for the VPN SDK's task (promise): completes once with a result or an error, then runs
// its continuations through their executors.
package i.b.d;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class j_2 {

    public interface c<R> {
        R a(j_2 task);
    }

    // Runs work at once on the caller's thread.
    public static final Executor j = Runnable::run;

    private boolean done;
    private Object result;
    private Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    // Completes the task: failed when error is not null.
    public void set(Object result, Exception error) {
        this.result = result;
        this.error = error;
        done = true;
        for (Runnable r : waiting) {
            r.run();
        }
    }

    public Exception error() {
        return error;
    }

    private void then(Runnable r) {
        if (done) {
            r.run();
        } else {
            waiting.add(r);
        }
    }

    // continueWithTask: the result is that of the task the continuation returns.
    public j_2 i(c<j_2> cont, Executor executor, Object token) {
        j_2 next = new j_2();
        then(() -> executor.execute(() -> {
            j_2 t = cont.a(this);
            t.then(() -> next.set(t.result, t.error));
        }));
        return next;
    }

    // continueWith: the result is the continuation's value.
    public j_2 g(c<?> cont, Executor executor, Object token) {
        j_2 next = new j_2();
        then(() -> executor.execute(() -> next.set(cont.a(this), null)));
        return next;
    }
}
