/*
 * Tab text colours that choose between two packed colour longs by checked state. The choice is
 * returned as an animated State, so the text springs from its current colour to the new one
 * instead of jumping. Equality, hashing and toString all treat the two longs as colour values and
 * compare or print them as such.
 */
package tabs;

import app.animation3.AnimatedColor;
import app.util.CommonUtils2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import animation.AnimationSpecs;

import colors.ColorValue;

import kotlin.ULong;

import ru.telvoro.alrazo.compose.widget.tabs.ViennaTabColors;

/**
 * Default set of tab text colours.
 *
 * @property checkedTextColor color of text if tab is selected
 * @property unCheckedTextColor color of text if tab is unselected
 */
public final class ViennaDefaultTabColors implements ViennaTabColors {

    /**
     * Both colours are packed into longs and compared with unsigned-long equality, so every bit of
     * each value counts.
     */
    public final long checkedTextColor;
    public final long unCheckedTextColor;

    public ViennaDefaultTabColors(long checkedTextColor, long unCheckedTextColor) {
        this.checkedTextColor = checkedTextColor;
        this.unCheckedTextColor = unCheckedTextColor;
    }

    @Override
    public State getTextColor(boolean checked, Composer composer) {
        // The fixed group key wraps the animation, so the state it remembers stays tied to this
        // call site from one recomposition to the next.
        composer.startReplaceGroup(815018744);

        // checked picks the target colour; flipping it between compositions animates from the
        // shown colour to the other stored one, under the label textColor.
        State animValue = AnimatedColor.animate(checked ? this.checkedTextColor : this.unCheckedTextColor, AnimationSpecs.spring(0.75F, 100.0F, null, 4), "textColor", null, composer, 384, 8);

        composer.endReplaceGroup();
        return animValue;
    }

    @Override
    public String toString() {
        String paramOne = "ViennaDefaultTabColors(checkedTextColor=";
        String paramTwo = ColorValue.describe(this.checkedTextColor);
        String paramThree = ", unCheckedTextColor=";
        String paramFour = ColorValue.describe(this.unCheckedTextColor);
        return CommonUtils2.concatFive(paramOne, paramTwo, paramThree, paramFour, ")");
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViennaDefaultTabColors)) return false;

        if (!ULong.equals_impl0(checkedTextColor, ((ViennaDefaultTabColors) other).checkedTextColor)) return false;
        return ULong.equals_impl0(unCheckedTextColor, ((ViennaDefaultTabColors) other).unCheckedTextColor);
    }

    @Override
    public int hashCode() {
        // Hash is checkedHash * 31 + uncheckedHash, which matches equals comparing both fields.
        int rsp = ULong.hashCode_impl(this.checkedTextColor) * 31;
        return ULong.hashCode_impl(this.unCheckedTextColor) + rsp;
    }
}
