/*
 * Button-container mode that holds a single padding value, with value equality and a readable
 * toString of the form Scrollable(paddingBetween=...).
 */
package app.scrollable;

import app.buttonmode.ButtonContainerMode;
import app.swipe.math.FloatUtils;
import app.util.CommonUtils2;

public final class ScrollablePadding extends ButtonContainerMode {
    public final float paddingBetween;

    public ScrollablePadding(float paddingBetween) {
        this.paddingBetween = paddingBetween;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first, so an instance equals itself without calling
        // FloatUtils.approxEqual. Any object that is not a ScrollablePadding, null included, is
        // unequal.
        if (this != obj) {
            return (obj instanceof ScrollablePadding) && FloatUtils.approxEqual(this.paddingBetween, ((ScrollablePadding) obj).paddingBetween);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.paddingBetween);
    }

    @Override
    public final String toString() {
        return CommonUtils2.concatThree("Scrollable(paddingBetween=", FloatUtils.toStringValue(this.paddingBetween), ")");
    }
}
