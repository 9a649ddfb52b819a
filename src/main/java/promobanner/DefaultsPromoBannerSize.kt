/*
 * Builds a complete PromoBannerSize from outer paddings, a corner radius, a skeleton content size
 * and the concrete top and bottom container sizes. Each of these is returned through the
 * interface's properties.
 */
package promobanner

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p2_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import ru.telvoro.uiv2.compose.promobanner.BottomContainerSize
import ru.telvoro.uiv2.compose.promobanner.PromoBannerSize
import ru.telvoro.uiv2.compose.promobanner.TopContainerSize

internal data class DefaultsPromoBannerSize(
    private val paddings: p2_2,
    private val rounding: Dp,
    private val topContainerSize: DefaultTopContainerSize,
    private val bottomContainerSize: DefaultBottomContainerSize,
    override val skeletonContentSize: DpSize,
) : PromoBannerSize {

    override val padding: PaddingValues
        get() = paddings

    override val cornerRadius: Dp
        get() = rounding

    /**
     * The constructor takes the concrete Default classes, but callers see only the
     * TopContainerSize and BottomContainerSize contracts.
     */
    override val topContainer: TopContainerSize
        get() = topContainerSize

    override val bottomContainer: BottomContainerSize
        get() = bottomContainerSize
}
