/*
 * Wraps one int in an immutable value object that is a ViewEventBase, and bases equality, hashing
 * and text on that int alone.
 */
package app.view.event2;

import app.util.CommonUtils2;

public final class NumClicked extends ViewEventBase {
    public final int num;

    public NumClicked(int num) {
        this.num = num;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // A NumClick with the same num fails this check, so the two event types never compare
            // equal.
            if (!(o instanceof NumClicked)) {
                return false;
            }
            NumClicked numClicked = (NumClicked) o;
            if (this.num != numClicked.num) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.num;
    }

    @Override
    public final String toString() {
        return CommonUtils2.joinIntWithText(this.num, "NumClicked(num=", ")");
    }
}
