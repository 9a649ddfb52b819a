/*
 * Holds the paddings and icon spacings of a text input and turns the three paddings into
 * PaddingValues with equal start and end.
 */
package textinput

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import compose.components.FixedSizeType
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputDimens

public data class ViennaDefaultTextInputDimens internal constructor(
    internal val horizontalPaddings: Dp,
    internal val paddingTopWithLabel: Dp,
    internal val paddingBottom: Dp,
    override val leadingIconType: FixedSizeType,
    override val leadingIconSpacing: Dp,
    internal val trailingIconsSpacing: Dp
) : ViennaTextInputDimens {

    /**
     * Built anew on each read; the two icon spacings are not part of it.
     */
    override val padding: PaddingValues
        get() = PaddingValues(
            start = horizontalPaddings,
            top = paddingTopWithLabel,
            end = horizontalPaddings,
            bottom = paddingBottom
        )

}
