/*
 * Implements TopContainerSize with a fixed height and two padding sets: background illustration
 * paddings are exposed as padding, and foreground illustration paddings as contentPadding.
 */
package promobanner

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import ru.telvoro.uiv2.compose.promobanner.TopContainerSize

internal data class DefaultTopContainerSize(
    override val height: Dp,
    private val backgroundIllustrationPaddings: PaddingValues,
    private val foregroundIllustrationPaddings: PaddingValues,
) : TopContainerSize {

    override val padding: PaddingValues
        get() = backgroundIllustrationPaddings

    override val contentPadding: PaddingValues
        get() = foregroundIllustrationPaddings
}
