/*
 * Implements BottomContainerSize with a data class whose private constructor values back the
 * interface's properties under other names. paddings becomes padding, buttonSpacingTop becomes
 * buttonSpacing, buttonSize becomes buttonDimensions and subtitleSpacingTop becomes
 * subtitleSpacing.
 */
package promobanner

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p2_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import torlevia.DefaultTorleViaDimensions
import ru.telvoro.uiv2.compose.promobanner.BottomContainerSize
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions

internal data class DefaultBottomContainerSize(
    private val iconSize: DpSize,
    private val iconSpacingBottom: Dp,
    private val subtitleSpacingTop: Dp,
    private val buttonSpacingTop: Dp,
    private val buttonSize: DefaultTorleViaDimensions,
    private val paddings: p2_2,
) : BottomContainerSize {

    /**
     * Returning paddings here compiles only because p2_2 is a subtype of PaddingValues.
     */
    override val padding: PaddingValues
        get() = paddings

    override val buttonSpacing: Dp
        get() = buttonSpacingTop

    /**
     * The concrete DefaultTorleViaDimensions value is returned through the wider
     * TorleViaDimensions type.
     */
    override val buttonDimensions: TorleViaDimensions
        get() = buttonSize

    override val subtitleSpacing: Dp
        get() = subtitleSpacingTop
}
