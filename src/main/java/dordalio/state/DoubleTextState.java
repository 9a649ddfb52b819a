/*
 * Text view state that carries two string resource ids and compares by value, so two states built
 * from the same ids are equal and hash alike.
 */
package dordalio.state;

import app.util.CommonUtils2;

public final class DoubleTextState extends TextState {
    public final int secondTextResId;

    public DoubleTextState(int textResId, int secondTextResId) {
        this.textResId = textResId;
        this.secondTextResId = secondTextResId;
    }

    public final int textResId;

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj instanceof DoubleTextState) {
                DoubleTextState other = (DoubleTextState) obj;
                // Equal only if the first and then the second ids match; any other type, including
                // null, is unequal.
                if (!(this.textResId != other.textResId)) {
                    z = this.secondTextResId == other.secondTextResId;
                    return z;
                }
            }
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so ids 2 and 5 give 2 * 31 + 5 = 67.
        int a = Integer.hashCode(this.textResId) * 31;
        return Integer.hashCode(this.secondTextResId) + a;
    }

    @Override
    public final String toString() {
        int textResId = this.textResId;
        int secondTextResId = this.secondTextResId;
        return CommonUtils2.joinIntPair(textResId, secondTextResId, "DoubleTextState(textResId=", ", secondTextResId=", ")");
    }
}
