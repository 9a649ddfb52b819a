/*
 * Holds the styling values for a single icon tab and exposes them through ViennaIconTabStyle.
 * Size, label style and indicator style pass straight through. Spacing and content padding are
 * getters over constructor values. The text and icon colours are chosen by the active flag and
 * passed to rememberLongState inside composition, whose result is returned as the colour state.
 * The badge limit is a constant 1, so equals and hashCode cover only the nine constructor values,
 * and toString also prints a fixed labelTextMaxLines entry.
 */
package app.screens9

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import app.util.rememberLongState
import ru.telvoro.alrazo.compose.widget.bottomtabbar.v2.ViennaIconTabStyle
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle

public class DefaultIconTabStyle(
    override val iconSize: Dp,
    override val labelTextStyle: TypographyStyle,
    public val iconAndLabelSpaceHeight: Dp,
    public val padding: PaddingValues,
    override val indicatorStyle: ViennaIndicatorStyle,
    public val iconColor: Color,
    public val iconActiveColor: Color,
    public val labelTextColor: Color,
    public val labelActiveTextColor: Color
) : ViennaIconTabStyle {
    /**
     * Computed getters return the constructor values on every read, so spacing always equals
     * iconAndLabelSpaceHeight and contentPadding always equals padding.
     */
    override val spacing: Dp get() = iconAndLabelSpaceHeight

    override val contentPadding: PaddingValues get() = padding

    /**
     * Picks the colour by the flag, for example active=true gives labelActiveTextColor; it must be
     * called from a composable because rememberLongState is.
     */
    @Composable
    override fun getTextColorState(active: Boolean): MutableState<Color> =
        rememberLongState(if (active) labelActiveTextColor else labelTextColor)

    /**
     * Same choice as for text: active=false gives iconColor.
     */
    @Composable
    override fun getIconColorState(active: Boolean): MutableState<Color> =
        rememberLongState(if (active) iconActiveColor else iconColor)

    /**
     * Evaluated on each read and never stored, so every instance reports 1.
     */
    override val badgeMaxCount: Int get() = 1

    /**
     * Compares the nine constructor values; badgeMaxCount needs no check because it is the same
     * for all instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DefaultIconTabStyle) return false

        if (iconSize != other.iconSize) return false
        if (labelTextStyle != other.labelTextStyle) return false
        if (iconAndLabelSpaceHeight != other.iconAndLabelSpaceHeight) return false
        if (padding != other.padding) return false
        if (indicatorStyle != other.indicatorStyle) return false
        if (iconColor != other.iconColor) return false
        if (iconActiveColor != other.iconActiveColor) return false
        if (labelTextColor != other.labelTextColor) return false
        if (labelActiveTextColor != other.labelActiveTextColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iconSize.hashCode()
        result = 31 * result + labelTextStyle.hashCode()
        // Mixes in a constant 1 at a fixed position; it is the same for every instance, so equal
        // objects still hash alike.
        result = 31 * result + 1
        result = 31 * result + iconAndLabelSpaceHeight.hashCode()
        result = 31 * result + padding.hashCode()
        result = 31 * result + indicatorStyle.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + iconActiveColor.hashCode()
        result = 31 * result + labelTextColor.hashCode()
        result = 31 * result + labelActiveTextColor.hashCode()

        return result
    }

    /**
     * labelTextMaxLines=1 is literal text, not read from any property.
     */
    override fun toString(): String =
        "DefaultViennaIconTabStyle(" +
                "iconSize=$iconSize, " +
                "labelTextStyle=$labelTextStyle, " +
                "labelTextMaxLines=1, " +
                "iconAndLabelSpaceHeight=$iconAndLabelSpaceHeight, " +
                "padding=$padding, " +
                "indicatorStyle=$indicatorStyle, " +
                "iconColor=$iconColor, " +
                "iconActiveColor=$iconActiveColor, " +
                "labelTextColor=$labelTextColor, " +
                "labelActiveTextColor=$labelActiveTextColor" +
                ")"
}
