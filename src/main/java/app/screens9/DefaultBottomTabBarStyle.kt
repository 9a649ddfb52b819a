/*
 * Holds the styling values for a bottom tab bar and maps them onto the ViennaBottomTabBarStyle
 * contract. The stroke colour is reported as the selected colour, the stroke height as the
 * indicator height, and the edge padding as the item spacing. The per-index style function is
 * handed out as the tab click function. The style for index 0 is computed once at construction and
 * takes part in equality, hashing and printing alongside the constructor values.
 */
package app.screens9

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.bottomtabbar.v2.ViennaBottomTabBarStyle
import ru.telvoro.alrazo.compose.widget.bottomtabbar.v2.ViennaIconTabStyle

public class DefaultBottomTabBarStyle(
    public val strokeColor: Color,
    public val strokeHeight: Dp,
    override val backgroundColor: Color,
    override val contentPadding: PaddingValues,
    public val edgeTabsAdditionalPadding: Dp,
    public val iconTabStyleByIndex: (Int) -> ViennaIconTabStyle
) : ViennaBottomTabBarStyle {

    /**
     * iconTabStyleByIndex is called with 0 once, during construction; the result is only read by
     * equals, hashCode and toString.
     */
    private val iconTabStyle: ViennaIconTabStyle = iconTabStyleByIndex(0)

    override fun getOnTabClick(): (Int) -> ViennaIconTabStyle = iconTabStyleByIndex

    override fun getSelectedColor(): Color = strokeColor

    override fun getIndicatorHeight(): Dp = strokeHeight

    override fun getItemSpacing(): Dp = edgeTabsAdditionalPadding

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DefaultBottomTabBarStyle) return false

        if (strokeColor != other.strokeColor) return false
        if (strokeHeight != other.strokeHeight) return false
        if (backgroundColor != other.backgroundColor) return false
        if (contentPadding != other.contentPadding) return false
        if (edgeTabsAdditionalPadding != other.edgeTabsAdditionalPadding) return false
        // A Kotlin lambda normally equals only itself, so two styles built with separately created
        // functions compare unequal even if the functions behave alike.
        if (iconTabStyleByIndex != other.iconTabStyleByIndex) return false
        if (iconTabStyle != other.iconTabStyle) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same seven values that equals compares, each step multiplying by 31, so equal
        // instances get equal hashes.
        var result = strokeColor.hashCode()
        result = 31 * result + strokeHeight.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + contentPadding.hashCode()
        result = 31 * result + edgeTabsAdditionalPadding.hashCode()
        result = 31 * result + iconTabStyleByIndex.hashCode()
        result = 31 * result + iconTabStyle.hashCode()

        return result
    }

    /**
     * Lists all seven compared values in the same order as equals.
     */
    override fun toString(): String =
        "DefaultViennaBottomTabBarStyle(" +
                "strokeColor=$strokeColor, " +
                "strokeHeight=$strokeHeight, " +
                "backgroundColor=$backgroundColor, " +
                "contentPadding=$contentPadding, " +
                "edgeTabsAdditionalPadding=$edgeTabsAdditionalPadding, " +
                "iconTabStyleByIndex=$iconTabStyleByIndex, " +
                "iconTabStyle=$iconTabStyle" +
                ")"
}
