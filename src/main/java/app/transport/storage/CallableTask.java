/*
 * Continuation that ignores the finished task and runs the stored Callable, with kind deciding how
 * the result becomes the next Task.
 */
package app.transport.storage;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class CallableTask implements Continuation {
    public final int kind;
    public final Callable callable;

    public CallableTask(Callable callable, int i) {
        this.kind = i;
        this.callable = callable;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        switch (this.kind) {
            case 0:
                // Kind 0 wraps the plain result in a completed Task. Every other kind casts the
                // result to Task, so a non-Task result throws ClassCastException, and exceptions
                // from call propagate out of then.
                return Tasks.forResult(this.callable.call());
            case 1:
                return (Task) this.callable.call();
            case 2:
                return (Task) this.callable.call();
            default:
                return (Task) this.callable.call();
        }
    }
}
