/*
 * Text view state holding a single text resource id and compared by it; toString prints it as
 * ErrorState(textResId=…).
 */
package dordalio.state;

import app.util.CommonUtils2;

public final class ErrorState2 extends TextState {
    public final int textResId;

    public ErrorState2(int errorResId) {
        this.textResId = errorResId;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj instanceof ErrorState2) {
                z = this.textResId == ((ErrorState2) obj).textResId;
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
        // Integer.hashCode returns the id itself, so equal states, which share an id, hash alike.
        return Integer.hashCode(this.textResId);
    }

    @Override
    public final String toString() {
        int textResId = this.textResId;
        return CommonUtils2.joinIntWithText(textResId, "ErrorState(textResId=", ")");
    }
}
