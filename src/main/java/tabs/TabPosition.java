/*
 * Immutable value that holds a tab's horizontal offset and width. It has value equality, a
 * matching hash and a readable text form.
 */
package tabs;

import app.swipe.math.FloatUtils;
import app.util.CommonUtils2;

/**
 * Position and size of a tab on the X axis.
 *
 * @param left horizontal offset of the tab
 * @param width tab width
 */
public final class TabPosition {

    public final float left;
    public final float width;

    public TabPosition(float left, float width) {
        this.left = left;
        this.width = width;
    }

    @Override
    public String toString() {
        String str = "TabPosition(left=";
        String str2 = FloatUtils.describe(this.left);
        String str3 = ", width=";
        String str4 = FloatUtils.describe(this.width);

        return CommonUtils2.concatFive(str, str2, str3, str4, ")");
    }

    /**
     * The floats are compared through FloatUtils.areEqual rather than ==, with identity as a fast
     * path; hashCode has to agree with this test.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof TabPosition && FloatUtils.areEqual(this.left, ((TabPosition) other).left) && FloatUtils.areEqual(this.width, ((TabPosition) other).width);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is leftHash * 31 + widthHash; for example, left 0f and width 0f both hash to 0,
        // which gives 0.
        int rtn = Float.hashCode(this.left) * 31;
        int rtn2 = Float.hashCode(this.width);
        return rtn + rtn2;
    }
}
