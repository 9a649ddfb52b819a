/*
 * Stores tab sizes in a data class and serves them through the ViennaTabsDimensions properties,
 * with each getter returning one stored value.
 */
package tabs

import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.tabs.ViennaTabsDimensions
import app.ixtario.content.TypographyStyle

/**
 * Размеры для табов.
 */
data class ViennaDefaultTabsDimensions(
    override val textStyle: TypographyStyle,
    private val tabsSpacing: Dp,
    private val contentHorizontalPaddings: Dp,
    private val skeletonWidth: Dp,
    private val dotIndicatorTopPadding: Dp,
    private val numberIndicatorOffset: Dp,
) : ViennaTabsDimensions {
    /**
     * The getters map crosswise: height returns the dot indicator top padding, padding returns the
     * number indicator offset, indicatorHeight returns the skeleton width, and minWidth returns
     * the content horizontal padding.
     */
    override val height: Dp get() = dotIndicatorTopPadding

    override val padding: Dp get() = numberIndicatorOffset

    override val indicatorHeight: Dp get() = skeletonWidth

    /**
     * Расстояние между табами.
     */
    override val spacing: Dp get() = tabsSpacing

    override val minWidth: Dp get() = contentHorizontalPaddings
}
