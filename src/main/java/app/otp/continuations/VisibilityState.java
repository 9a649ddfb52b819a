/*
 * Immutable value holding a checked flag, with equality, hashing and text form all based only on
 * that flag.
 */
package app.otp.continuations;

public final class VisibilityState extends ViewStateBase {

    public final boolean checked;

    public VisibilityState(boolean isChecked){

        this.checked = isChecked;
    }
    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise only another VisibilityState with the
        // same flag is equal, and null fails instanceof.
        if (this != other) {
            if (other instanceof VisibilityState) {
                VisibilityState visibilityState = (VisibilityState) other;
                return this.checked == visibilityState.checked;
            }
            return false;

        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.checked);
    }

    @Override
    public final String toString() {
        // The label is Visible rather than the class name, for example Visible(isChecked=true).
        return "Visible(isChecked=" + this.checked + ")";
    }
}
