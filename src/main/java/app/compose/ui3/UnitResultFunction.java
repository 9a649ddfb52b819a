/*
 * Turns a stored zero-argument function into one that returns Unit, except for one index. For
 * every index other than 10, invoke runs the action for its side effects and discards what it
 * returns. Index 10 instead casts the action's result to an OkHttp Call.Factory, passes it to the
 * va.b constructor and returns the new object.
 */
package app.compose.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;

public final class UnitResultFunction implements Function0 {
    public final int switchIndex;
    public final Function0 action;

    /**
     * The index is fixed at construction. Values outside 0 to 28 reach the default branch, which
     * behaves like the Unit cases.
     */
    public UnitResultFunction(Function0 function0, int i) {
        this.switchIndex = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.switchIndex;
        Function0 function0 = this.action;
        // Cases 0 to 9 and 11 to 28 run the same two statements. Any of those indexes, or any
        // unlisted index, calls the action once and yields Unit.INSTANCE.
        switch (i) {
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                function0.invoke();
                return Unit.INSTANCE;
            case 5:
                function0.invoke();
                return Unit.INSTANCE;
            case 6:
                function0.invoke();
                return Unit.INSTANCE;
            case 7:
                function0.invoke();
                return Unit.INSTANCE;
            case 8:
                function0.invoke();
                return Unit.INSTANCE;
            case 9:
                function0.invoke();
                return Unit.INSTANCE;
            case 10:
                // The action must return a Call.Factory here, or the cast throws
                // ClassCastException. A null result passes the cast and reaches the constructor as
                // null.
                return new va.b((Call.Factory) function0.invoke());
            case 11:
                function0.invoke();
                return Unit.INSTANCE;
            case 12:
                function0.invoke();
                return Unit.INSTANCE;
            case 13:
                function0.invoke();
                return Unit.INSTANCE;
            case 14:
                function0.invoke();
                return Unit.INSTANCE;
            case 15:
                function0.invoke();
                return Unit.INSTANCE;
            case 16:
                function0.invoke();
                return Unit.INSTANCE;
            case 17:
                function0.invoke();
                return Unit.INSTANCE;
            case 18:
                function0.invoke();
                return Unit.INSTANCE;
            case 19:
                function0.invoke();
                return Unit.INSTANCE;
            case 20:
                function0.invoke();
                return Unit.INSTANCE;
            case 21:
                function0.invoke();
                return Unit.INSTANCE;
            case 22:
                function0.invoke();
                return Unit.INSTANCE;
            case 23:
                function0.invoke();
                return Unit.INSTANCE;
            case 24:
                function0.invoke();
                return Unit.INSTANCE;
            case 25:
                function0.invoke();
                return Unit.INSTANCE;
            case 26:
                function0.invoke();
                return Unit.INSTANCE;
            case 27:
                function0.invoke();
                return Unit.INSTANCE;
            case 28:
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
