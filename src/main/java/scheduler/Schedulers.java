/*
 * Exposes the main-thread scheduler, copied from MainThreadHolder when the class loads. Any
 * failure there, a null scheduler included, goes through ExceptionHelper.wrapOrThrow, which makes
 * initialization of this class fail.
 */
package scheduler;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.Scheduler;

public abstract class Schedulers {
    public static final Scheduler mainScheduler;

    static {
        try {
            HandlerScheduler handlerScheduler = MainThreadHolder.mainScheduler;
            // Guards against a null holder value before it is stored.
            if (handlerScheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            mainScheduler = handlerScheduler;
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }

    public static Scheduler getMainScheduler() {
        Scheduler scheduler2 = mainScheduler;
        // Returns the stored scheduler, and throws only if it is null.
        if (scheduler2 != null) {
            return scheduler2;
        }
        throw new NullPointerException("scheduler == null");
    }
}
