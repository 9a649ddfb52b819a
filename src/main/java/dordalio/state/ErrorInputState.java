/*
 * Input view state holding one error string resource id, with equality, hash code and text form
 * all based on that id alone.
 */
package dordalio.state;

import app.util.CommonUtils2;

public final class ErrorInputState extends InputState {
    public final int error;

    public ErrorInputState(int errorResId) {
        this.error = errorResId;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj instanceof ErrorInputState) {
                // Another ErrorInputState with the same id is equal; null or any other type is
                // not.
                z = this.error == ((ErrorInputState) obj).error;
                return z;
            }
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.error);
    }

    @Override
    public final String toString() {
        int errorResId = this.error;
        return CommonUtils2.joinIntWithText(errorResId, "ErrorInputState(error=", ")");
    }
}
