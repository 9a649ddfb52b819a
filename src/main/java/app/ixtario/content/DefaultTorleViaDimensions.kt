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
    override val paddingValues: PaddingValues,
    override val outerPaddingValues: PaddingValues,
    override val borderRadius: Dp,
    override val textStyle: TypographyStyle,
    override val spinnerDimensions: DefaultSpinnerDimensions,
) : TorleViaDimensions
