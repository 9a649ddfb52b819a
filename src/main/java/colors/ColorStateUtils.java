/*
 * Derives ColorStateLists from a given list by looking up colors for fixed state sets and doubling
 * their alpha.
 */
package colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import app.color2.ColorUtils;

public abstract class ColorStateUtils {
    public static final int[] statePressed = {16842919};
    public static final int[] stateFocused = {16842908};
    public static final int[] stateSelectedPressed = {16842913, 16842919};
    public static final int[] stateSelected = {16842913};
    public static final int[] stateEnabledPressed = {16842910, 16842919};

    public static ColorStateList createStateColorList(ColorStateList c) {
        // Entries are matched in order: stateSelected gets the selected-pressed color,
        // stateFocused gets the focused color, and StateSet.NOTHING gets the pressed color.
        return new ColorStateList(new int[][]{stateSelected, stateFocused, StateSet.NOTHING}, new int[]{getStateColor(c, stateSelectedPressed), getStateColor(c, stateFocused), getStateColor(c, statePressed)});
    }

    public static int getStateColor(ColorStateList c, int[] state) {
        // A null list gives color 0. Alpha is doubled and capped at 255: alpha 64 becomes 128, and
        // alpha 200 becomes 255.
        int stateColor = c != null ? c.getColorForState(state, c.getDefaultColor()) : 0;
        return ColorUtils.setAlphaComponent(stateColor, Math.min(Color.alpha(stateColor) * 2, 255));
    }

    public static ColorStateList ensureVisibleColor(ColorStateList csl) {
        // A null list becomes a list holding color 0; any other list is returned as the same
        // object.
        if (csl == null) {
            return ColorStateList.valueOf(0);
        }
        if (Build.VERSION.SDK_INT <= 27) {
            int color = csl.getDefaultColor();
            boolean invisible = Color.alpha(color) == 0;
            if (invisible) {
                int enabledColor = csl.getColorForState(stateEnabledPressed, 0);
                Color.alpha(enabledColor);
            }
        }
        return csl;
    }
}
