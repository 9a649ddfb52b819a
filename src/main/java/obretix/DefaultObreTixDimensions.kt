/*
 * Holds the fixed sizes and text styles of a segmented control and serves them through
 * ViennaObreTixDimensions. Several interface properties return fields with other names:
 * borderWidth returns indicatorOffset, padding returns cornerSize, cornerRadius returns
 * indicatorSpacing, and itemSpacing returns innerPadding. The one composable member picks the text
 * style for a selection state. Value equality and the hash cover all eight constructor values.
 */
package obretix

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.dp
import app.ui.compose4.DefaultViennaIndicatorStyle
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle
import ru.telvoro.alrazo.compose.widget.obretix.v1.ViennaObreTixDimensions
import app.ixtario.content.TypographyStyle

internal class DefaultObreTixDimensions(
    private val minHeight: Float,
    private val cornerSize: Float,
    private val innerPadding: Float,
    private val unselectedTextStyle: TypographyStyle,
    private val selectedTextStyle: TypographyStyle,
    private val elementPadding: PaddingValues,
    private val indicatorSpacing: Float,
    override val indicatorStyle: DefaultViennaIndicatorStyle,
) : ViennaObreTixDimensions {

    // Distance between the outer corner and the inner padding.
    val indicatorOffset = cornerSize - innerPadding

    /**
     * rememberUpdatedState keeps the same State object across recompositions and only swaps its
     * value, so anything holding the State sees the new style when selected flips.
     */
    @Composable
    override fun createSelectionState(selected: Boolean): State<TypographyStyle> {
        return rememberUpdatedState(if (selected) selectedTextStyle else unselectedTextStyle)
    }

    override val height: Float get() = minHeight

    override val borderWidth: Float get() = indicatorOffset

    override val padding: Float get() = cornerSize

    override val cornerRadius: Float get() = indicatorSpacing

    override val itemSpacing: Float get() = innerPadding

    override val contentPadding: PaddingValues get() = elementPadding

    /**
     * Float fields are compared with equals rather than ==, so NaN matches NaN and 0.0 differs
     * from -0.0. This matches Float.hashCode. indicatorOffset is left out because it follows from
     * cornerSize and innerPadding.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultObreTixDimensions) return false

        if (!minHeight.equals(other.minHeight)) return false
        if (!cornerSize.equals(other.cornerSize)) return false
        if (!innerPadding.equals(other.innerPadding)) return false
        if (unselectedTextStyle != other.unselectedTextStyle) return false
        if (selectedTextStyle != other.selectedTextStyle) return false
        if (elementPadding != other.elementPadding) return false
        if (!indicatorSpacing.equals(other.indicatorSpacing)) return false
        if (indicatorStyle != other.indicatorStyle) return false

        return true
    }

    /**
     * Uses the same eight fields as equals, with multiplier 31, so equal instances always produce
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = minHeight.hashCode()
        result = 31 * result + cornerSize.hashCode()
        result = 31 * result + innerPadding.hashCode()
        result = 31 * result + unselectedTextStyle.hashCode()
        result = 31 * result + selectedTextStyle.hashCode()
        result = 31 * result + elementPadding.hashCode()
        result = 31 * result + indicatorSpacing.hashCode()
        result = 31 * result + indicatorStyle.hashCode()
        return result
    }

    /**
     * The float fields are printed through .dp, so they appear as Dp values.
     */
    override fun toString(): String {
        return "DefaultViennaObreTixDimensions(minHeight=${minHeight.dp}, " +
            "cornerSize=${cornerSize.dp}, " +
            "innerPadding=${innerPadding.dp}, " +
            "unselectedTextStyle=$unselectedTextStyle, " +
            "selectedTextStyle=$selectedTextStyle, " +
            "elementPadding=$elementPadding, " +
            "indicatorSpacing=${indicatorSpacing.dp}, " +
            "indicatorStyle=$indicatorStyle)"
    }
}
