/*
 * A view event that carries one boolean checked state, fixed when it is built.
 */
package app.otp.continuations;

public final class FlagEvent extends ViewEvent{

    public final boolean checked;

    public FlagEvent(boolean checked){
        this.checked = checked;
    }
}
