/*
 * Abstract base for states that carry one immutable integer type, set at construction.
 */
package app.actor;

public abstract class BaseState {

    public final int type;

    public BaseState(int type) {
        this.type = type;
    }

}
