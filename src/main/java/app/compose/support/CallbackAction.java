/*
 * Wraps another callback and runs it when invoked; the constructor's id only chooses what is
 * returned and whether a null callback is tolerated. Ids 0, 13 and 14 return Boolean.TRUE and the
 * rest return Unit.INSTANCE. Ids 3, 6, 8, 17, 25 and 26 skip a null callback, while every other id
 * invokes it directly.
 */
package app.compose.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {
    /**
     * Any int is accepted; values outside 0 to 28, including negatives, fall to the default
     * branch.
     */
    public final int id;
    public final Function0 callback;

    public CallbackAction(Function0 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // In every branch the callback runs at most once per invoke(), so calling this twice runs
        // it twice.
        switch (this.id) {
            case 0:
                this.callback.invoke();
                // Boolean.TRUE instead of Unit is returned for ids 0, 13 and 14 alone, so a caller
                // reading the result as a Boolean gets true only from those.
                return Boolean.TRUE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3: {
                Function0 callback = this.callback;
                // With a null callback this branch does nothing and still returns Unit.INSTANCE;
                // the same holds for ids 6, 8, 17, 25 and 26.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 4:
                // In this and the other unchecked branches, a null callback makes
                // callback.invoke() throw a NullPointerException before anything is returned.
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 6: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 7:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 8: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 9:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke();
                return Boolean.TRUE;
            case 14:
                this.callback.invoke();
                return Boolean.TRUE;
            case 15:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 17: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 18:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 25: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 27:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                // Handles ids 29 and above and all negative ids exactly like ids 1, 2 and 4: it
                // invokes the callback and returns Unit.INSTANCE.
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
