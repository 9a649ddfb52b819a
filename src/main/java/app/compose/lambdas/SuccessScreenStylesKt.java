/*
 * Factory helpers: createScreenState builds an animation spec from two fixed colour tokens plus
 * the caller's values, and createDefaultStyle builds a DefaultViennaSuccessScreenStyle.
 */
package app.compose.lambdas;

import app.ui.color.ColorTokens;
import app.ui.color.ColorValue;

import com.bumptech.glide.c_2;

public final class SuccessScreenStylesKt {
    public static final float DefaultIndicatorSize = 40;

    public static ViennaSuccessScreenAnimationSpec createScreenState(long j, boolean z, boolean z2) {
        return new ViennaSuccessScreenAnimationSpec(ColorTokens.toColor(4294897766L), new ColorValue(ColorTokens.toColor(4289389226L)), j, z, z2);
    }

    public static DefaultViennaSuccessScreenStyle createDefaultStyle(int i, long j, boolean z) {
        // i is a default mask: bit 1 replaces j with c_2.h(600, 600), and bit 4 forces z to true.
        if ((i & 1) != 0) {
            j = c_2.h(600, 600);
        }
        if ((i & 4) != 0) {
            z = true;
        }
        return new DefaultViennaSuccessScreenStyle(j, z);
    }
}
