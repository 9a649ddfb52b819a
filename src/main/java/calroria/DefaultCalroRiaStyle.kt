package calroria

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.DefaultViennaSquircleImageColors
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleImageColors
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaStyle

/**
 * Every getter returns a constructor value or TEXT_MAX_LINES, so equal instances return equal
 * values from every getter.
 */
class DefaultCalroRiaStyle(
    private val outerPaddings: PaddingValues,
    private val innerPaddings: PaddingValues,
    private val backgroundColor: Color,
    private val backgroundShape: t1.d_2,
    private val squircleDimensions: ViennaSquircleDimensions,
    private val squircleColors: DefaultViennaSquircleColors,
    private val squircleImageColors: DefaultViennaSquircleImageColors,
    private val textStyle: TypographyStyle,
    private val textColor: Color,
    private val textSquircleSpacing: Dp,
    private val textEndIconSpacing: Dp,
    private val endIconTint: Color,
    private val endIconWidth: Dp,
    private val skeletonSize: DpSize,
) : ViennaCalroRiaStyle {
    override fun getContentPadding(): PaddingValues {
        return outerPaddings
    }

    override fun getActionPadding(): PaddingValues {
        return innerPaddings
    }

    override fun getBackgroundColor(): Color {
        return backgroundColor
    }

    override fun getBorderColor(): Color {
        return textColor
    }

    override fun getShape(): t1.d_2 {
        return backgroundShape
    }

    override fun getTextStyle(): TypographyStyle {
        return textStyle
    }

    /**
     * Fixed for every instance and can't be set through the constructor.
     */
    override fun getMaxLines(): Int {
        return TEXT_MAX_LINES
    }

    override fun getIconColor(): Color {
        return endIconTint
    }

    override fun getDimensions(): ViennaSquircleDimensions {
        return squircleDimensions
    }

    override fun getColors(): ViennaSquircleColors {
        return squircleColors
    }

    override fun getImageColors(): ViennaSquircleImageColors {
        return squircleImageColors
    }

    override fun getCornerRadius(): Dp {
        return endIconWidth
    }

    override fun getElevation(): Dp {
        return textSquircleSpacing
    }

    override fun getShadowColor(): DpSize {
        return skeletonSize
    }

    override fun getBorderWidth(): Dp {
        return textEndIconSpacing
    }

    /**
     * Compares all fourteen constructor values. Any new constructor value must also be added to
     * hashCode and toString, or equal styles could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other !is DefaultCalroRiaStyle) {
                false
            } else {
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
     * Hashes the same fields as equals, in constructor order, so equal styles always hash equally.
     * TEXT_MAX_LINES adds the same term to every instance.
     */
    override fun hashCode(): Int {
        var result = this.outerPaddings.hashCode()
        result = result * 31 + this.innerPaddings.hashCode()
        result = result * 31 + this.backgroundColor.hashCode()
        result = result * 31 + this.backgroundShape.hashCode()
        result = result * 31 + this.squircleDimensions.hashCode()
        result = result * 31 + this.squircleColors.hashCode()
        result = result * 31 + this.squircleImageColors.hashCode()
        result = result * 31 + this.textStyle.hashCode()
        result = result * 31 + this.textColor.hashCode()
        // Moving or removing this constant term changes every hash value but never equality.
        result = result * 31 + TEXT_MAX_LINES.hashCode()
        result = result * 31 + this.textSquircleSpacing.hashCode()
        result = result * 31 + this.textEndIconSpacing.hashCode()
        result = result * 31 + this.endIconTint.hashCode()
        result = result * 31 + this.endIconWidth.hashCode()
        return result * 31 + this.skeletonSize.hashCode()
    }

    /**
     * Prints TEXT_MAX_LINES as textMaxLines alongside the constructor values.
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
         * Shared by getMaxLines, hashCode and toString, so changing it shifts every hash.
         */
        const val TEXT_MAX_LINES = 3
    }
}
