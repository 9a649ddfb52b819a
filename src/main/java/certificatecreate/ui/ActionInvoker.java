/*
 * Wraps a no-argument Kotlin action so that calling this Function0 runs it and then returns Unit.
 * The int kind, fixed at construction, picks a switch branch in invoke. Every branch calls the
 * wrapped action at most once. Kinds 20 to 23 first check that the action is not null and return
 * Unit without calling anything when it is. Every other kind, including values outside 0 to 28
 * that reach the default branch, calls the action directly. The instance has no mutable state, so
 * it can be invoked any number of times.
 */
package certificatecreate.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    /**
     * Branch selector set once by the constructor. Of all the values, only 20 to 23 behave
     * differently, and only in that they accept a null action.
     */
    public final int kind;
    /**
     * The wrapped callback. It may be null only when kind is 20 to 23; for any other kind a null
     * action makes invoke throw NullPointerException.
     */
    public final Function0 action;

    /**
     * The action comes first and the kind second. No check is made on kind, so any int is accepted
     * and values outside 0 to 28 go to the default branch.
     */
    public ActionInvoker(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Whatever the wrapped action returns is discarded and Unit.INSTANCE is returned in its place,
     * so callers always get the same Unit result whatever the action yields.
     */
    @Override
    public final Object invoke() {
        Unit result;
        // The branches differ only in whether they guard against a null action. Adding a new kind
        // that needs the guard means copying the pattern used by 20 to 23.
        switch (this.kind) {
            case 0: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 7: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 8: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 9: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 10: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 11: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 12: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 13: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 14: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 15: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 16: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 17: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 18: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 19: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 20: {
                // Kinds 20 to 23 treat a missing action as a no-op: with a null action the call
                // still returns Unit instead of failing.
                if (this.action != null) {
                    this.action.invoke();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 21: {
                if (this.action != null) {
                    this.action.invoke();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 22: {
                if (this.action != null) {
                    this.action.invoke();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 23: {
                if (this.action != null) {
                    this.action.invoke();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 24: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 25: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 26: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 27: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 28: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
            // Negative kinds and kinds above 28 end up here and behave like the unguarded kinds,
            // calling the action without a null check.
            default: {
                this.action.invoke();
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
