/*
 * Lets a posted Runnable be withdrawn: dispose asks the owner's handler to removeCallbacks for
 * exactly the task given at construction.
 */
package coroutine.handler;

import kotlinx.coroutines.DisposableHandle;

public final class CallbackDisposable implements DisposableHandle {

    public final Runnable task;
    public final MainHandlerHolder owner;

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.task);
    }

    public CallbackDisposable(MainHandlerHolder owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }
}
