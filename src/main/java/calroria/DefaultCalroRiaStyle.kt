/*
 * Adapts a fixed set of constructor values to ViennaCalroRiaStyle, with hand-written value
 * equality like a data class. Each overridden property getter returns one stored value or the
 * TEXT_MAX_LINES constant and computes nothing. equals compares all fourteen constructor values,
 * and hashCode folds the same fourteen plus the constant, so equal styles always hash equally.
 */
package calroria

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import app.squircle.compose.DefaultViennaSquircleImageColors
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleImageColors
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaStyle

class DefaultCalroRiaStyle(
    private val outerPaddings: PaddingValues,
    private val innerPaddings: PaddingValues,
    override val backgroundColor: Color,
    private val backgroundShape: RoundedCornerShape,
    private val squircleDimensions: ViennaSquircleDimensions,
    private val squircleColors: ViennaSquircleColors,
    private val squircleImageColors: DefaultViennaSquircleImageColors,
    override val textStyle: TypographyStyle,
    private val textColor: Color,
    private val textSquircleSpacing: Dp,
    private val textEndIconSpacing: Dp,
    private val endIconTint: Color,
    private val endIconWidth: Dp,
    private val skeletonSize: DpSize,
) : ViennaCalroRiaStyle {
    /**
     * This getter has no backing field, so each read returns the constructor value as it was
     * passed.
     */
    override val contentPadding: PaddingValues get() {
        return outerPaddings
    }

    override val actionPadding: PaddingValues get() {
        return innerPaddings
    }

    override val borderColor: Color get() {
        return textColor
    }

    override val shape: RoundedCornerShape get() {
        return backgroundShape
    }

    /**
     * This is not a constructor value, so every instance reports the same line count.
     */
    override val maxLines: Int get() {
        return TEXT_MAX_LINES
    }

    override val iconColor: Color get() {
        return endIconTint
    }

    override val dimensions: ViennaSquircleDimensions get() {
        return squircleDimensions
    }

    override val colors: ViennaSquircleColors get() {
        return squircleColors
    }

    /**
     * Widens the stored DefaultViennaSquircleImageColors to the interface type that the style
     * contract expects.
     */
    override val imageColors: ViennaSquircleImageColors get() {
        return squircleImageColors
    }

    override val cornerRadius: Dp get() {
        return endIconWidth
    }

    override val elevation: Dp get() {
        return textSquircleSpacing
    }

    override val shadowColor: DpSize get() {
        return skeletonSize
    }

    override val borderWidth: Dp get() {
        return textEndIconSpacing
    }

    /**
     * Identity is checked first as a shortcut; the class is not open, so the is check accepts only
     * DefaultCalroRiaStyle instances.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other !is DefaultCalroRiaStyle) {
                false
            } else {
                // The chained && stops at the first unequal value, and the extra parentheses do
                // not change the result.
                this.outerPaddings == other.outerPaddings && this.innerPaddings == other.innerPaddings && this.backgroundColor == other.backgroundColor && this.backgroundShape == other.backgroundShape && this.squircleDimensions == other.squircleDimensions && this.squircleColors == other.squircleColors && (
                    this.squircleImageColors == other.squircleImageColors
                ) && this.textStyle == other.textStyle && this.textColor == other.textColor && (
                    this.textSquircleSpacing == other.textSquircleSpacing
                ) && this.textEndIconSpacing == other.textEndIconSpacing && this.endIconTint == other.endIconTint && (
                    this.endIconWidth == other.endIconWidth
                ) && this.skeletonSize == other.skeletonSize
            }
        }
    }

    /**
     * TEXT_MAX_LINES is absent from equals, which keeps the contract intact because it is the same
     * for every instance.
     */
    override fun hashCode(): Int {
        var result = this.outerPaddings.hashCode()
        // Each step multiplies by 31 and adds the next hash; if outerPaddings hashed to 1 and
        // innerPaddings to 2, result would be 1 * 31 + 2 = 33 here.
        result = result * 31 + this.innerPaddings.hashCode()
        result = result * 31 + this.backgroundColor.hashCode()
        result = result * 31 + this.backgroundShape.hashCode()
        result = result * 31 + this.squircleDimensions.hashCode()
        result = result * 31 + this.squircleColors.hashCode()
        result = result * 31 + this.squircleImageColors.hashCode()
        result = result * 31 + this.textStyle.hashCode()
        result = result * 31 + this.textColor.hashCode()
        // An Int hashes to its own value, so this step adds 3.
        result = result * 31 + TEXT_MAX_LINES.hashCode()
        result = result * 31 + this.textSquircleSpacing.hashCode()
        result = result * 31 + this.textEndIconSpacing.hashCode()
        result = result * 31 + this.endIconTint.hashCode()
        result = result * 31 + this.endIconWidth.hashCode()
        // Int arithmetic wraps on overflow, so large intermediate values give a possibly negative
        // hash without any error.
        return result * 31 + this.skeletonSize.hashCode()
    }

    /**
     * Values appear in constructor order, with the constant printed as textMaxLines between
     * textColor and textSquircleSpacing.
     */
    override fun toString(): String {
        return "DefaultViennaCalroRiaStyle(" +
                "outerPaddings=" + this.outerPaddings + ", " +
                "innerPaddings=" + this.innerPaddings + ", " +
                "backgroundColor=" + this.backgroundColor + ", " +
                "backgroundShape=" + this.backgroundShape + ", " +
                "squircleDimensions=" + this.squircleDimensions + ", " +
                "squircleColors=" + this.squircleColors + ", " +
                "squircleImageColors=" + this.squircleImageColors + ", " +
                "textStyle=" + this.textStyle + ", " +
                "textColor=" + this.textColor + ", " +
                "textMaxLines=" + TEXT_MAX_LINES + ", " +
                "textSquircleSpacing=" + this.textSquircleSpacing + ", " +
                "textEndIconSpacing=" + this.textEndIconSpacing + ", " +
                "endIconTint=" + this.endIconTint + ", " +
                "endIconWidth=" + this.endIconWidth + ", " +
                "skeletonSize=" + this.skeletonSize + ")"
    }

    companion object {
        /**
         * Shared by maxLines, hashCode and toString, so changing it shifts every hash.
         */
        const val TEXT_MAX_LINES = 3
    }
}
