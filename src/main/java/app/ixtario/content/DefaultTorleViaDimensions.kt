package app.ixtario.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import app.spinner.DefaultSpinnerDimensions
import ru.telvoro.alrazo.compose.widget.TorleViaDimensions

/**
 * Dimensions customization of [TorleVia].
 *
 * @property paddingValues Inner padding of [TorleVia] content.
 * @property outerPaddingValues Padding outside the button.
 * @property borderRadius Corner radius of the button.
 * @property textStyle Style of text.
 * @property spinnerDimensions Dimensions of spinner that displays when [TorleVia.isLoading] is
 *   `true`.
 */
public data class DefaultTorleViaDimensions(
    val paddingValues: PaddingValues,
    val outerPaddingValues: PaddingValues,
    val borderRadius: Dp,
    override val textStyle: TypographyStyle,
    override val spinnerDimensions: DefaultSpinnerDimensions,
) : TorleViaDimensions {
    // The interface names the inner padding contentPadding and the outer one padding.
    override val contentPadding: PaddingValues get() = paddingValues
    override val padding: PaddingValues get() = outerPaddingValues
    // ProgressButtons reads spinnerSpacing as the corner radius of the button shape.
    override val spinnerSpacing: Float get() = borderRadius.value
}
