/*
 * Holds a fixed set of snack bar visual settings as an immutable ViennaSnackBarStyle: outer and
 * inner padding, background, corner rounding, colors and typography for the leading content, title
 * and subtitle, and the button's dimensions and appearance. Equality, hashing and the debug string
 * are written out by hand over all thirteen properties. Two instances built from equal arguments
 * therefore compare equal and hash alike.
 */
package app.snackbar2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarStyle
import torlevia.DefaultTorleViaAppearance
import torlevia.DefaultTorleViaDimensions

/**
 * Every property is a read-only override taken straight from the constructor, so an instance never
 * changes after it is built. SnackBarDefaults.defaultSnackBarStyle is where most of these values
 * are filled in.
 */
public class DefaultSnackBarStyle(
    public override val outerPadding: PaddingValues,
    public override val innerPadding: PaddingValues,
    public override val backgroundColor: Color,
    public override val rounding: Dp,
    public override val leftContentSpacing: Dp,
    public override val leftContentColor: Color,
    public override val titleTextStyle: TypographyStyle,
    public override val titleTextColor: Color,
    public override val subtitleTextStyle: TypographyStyle,
    public override val subtitleTextColor: Color,
    public override val titleSubtitleSpacing: Dp,
    public override val buttonDimensions: DefaultTorleViaDimensions,
    public override val buttonAppearance: DefaultTorleViaAppearance
) : ViennaSnackBarStyle {
    /**
     * Checks identity first as a shortcut, then requires the same class and == on every property
     * in declaration order. The && chain stops at the first mismatch. The class is final by
     * default, so the is check cannot match a subclass.
     */
    public override fun equals(other: Any?): Boolean {
        return this === other ||
            other is DefaultSnackBarStyle &&
            this.outerPadding == other.outerPadding &&
            this.innerPadding == other.innerPadding &&
            this.backgroundColor == other.backgroundColor &&
            this.rounding == other.rounding &&
            this.leftContentSpacing == other.leftContentSpacing &&
            this.leftContentColor == other.leftContentColor &&
            this.titleTextStyle == other.titleTextStyle &&
            this.titleTextColor == other.titleTextColor &&
            this.subtitleTextStyle == other.subtitleTextStyle &&
            this.subtitleTextColor == other.subtitleTextColor &&
            this.titleSubtitleSpacing == other.titleSubtitleSpacing &&
            this.buttonDimensions == other.buttonDimensions &&
            this.buttonAppearance == other.buttonAppearance
    }

    /**
     * Folds the thirteen property hashes with the multiply-by-31 pattern, in the same order that
     * equals compares them, so equal styles always get equal hashes. Int overflow simply wraps.
     * For example, two fields hashing to 1 and 2 would fold to 31 * 1 + 2 = 33.
     */
    public override fun hashCode(): Int {
        var result = this.outerPadding.hashCode()
        result = 31 * result + this.innerPadding.hashCode()
        result = 31 * result + this.backgroundColor.hashCode()
        result = 31 * result + this.rounding.hashCode()
        result = 31 * result + this.leftContentSpacing.hashCode()
        result = 31 * result + this.leftContentColor.hashCode()
        result = 31 * result + this.titleTextStyle.hashCode()
        result = 31 * result + this.titleTextColor.hashCode()
        result = 31 * result + this.subtitleTextStyle.hashCode()
        result = 31 * result + this.subtitleTextColor.hashCode()
        result = 31 * result + this.titleSubtitleSpacing.hashCode()
        result = 31 * result + this.buttonDimensions.hashCode()
        return 31 * result + this.buttonAppearance.hashCode()
    }

    /**
     * Lists every property as name=value in declaration order. The prefix text is
     * DefaultViennaSnackBarStyle, not the class name, so searches in logs must use that string.
     */
    public override fun toString(): String {
        return buildString {
            append("DefaultViennaSnackBarStyle(outerPadding=")
            append(outerPadding)
            append(", innerPadding=")
            append(innerPadding)
            append(", backgroundColor=")
            append(backgroundColor.toString())
            append(", rounding=")
            append(rounding.toString())
            append(", leftContentSpacing=")
            append(leftContentSpacing.toString())
            append(", leftContentColor=")
            append(leftContentColor.toString())
            append(", titleTextStyle=")
            append(titleTextStyle)
            append(", titleTextColor=")
            append(titleTextColor.toString())
            append(", subtitleTextStyle=")
            append(subtitleTextStyle)
            append(", subtitleTextColor=")
            append(subtitleTextColor.toString())
            append(", titleSubtitleSpacing=")
            append(titleSubtitleSpacing.toString())
            append(", buttonDimensions=")
            append(buttonDimensions)
            append(", buttonAppearance=")
            append(buttonAppearance)
            append(")")
        }
    }
}
