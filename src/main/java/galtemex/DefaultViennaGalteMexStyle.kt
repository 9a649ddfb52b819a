/*
 * Adapts four constructor values to the style interface. Note the mapping: width returns the item
 * offset and spacing returns the skeleton height, and GalteMexList uses them as the gap between
 * cards and the height of each skeleton bar.
 */
package galtemex

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.cardselect.v1.ViennaCardSelectStyle
import ru.telvoro.alrazo.compose.widget.galtemex.v1.ViennaGalteMexStyle

public data class DefaultViennaGalteMexStyle(
    private val itemOffset: Dp,
    private val skeletonHeight: Dp,
    override val padding: PaddingValues,
    private val itemStyle: ViennaCardSelectStyle
) : ViennaGalteMexStyle {

    override val width: Dp
        get() = itemOffset

    override val spacing: Dp
        get() = skeletonHeight

    override val cardSelectStyle: ViennaCardSelectStyle
        get() = itemStyle
}
