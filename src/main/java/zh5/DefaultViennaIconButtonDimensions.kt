/*
 * Bundles padding, corner radius, spinner sizes and content size as plain overrides of the
 * dimensions interface; as a data class, equality compares all five values.
 */
package zh5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.ViennaSpinnerDimensions
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonDimensions

data class DefaultViennaIconButtonDimensions(
    override val paddingValues: PaddingValues,
    override val borderRadius: Dp,
    override val spinnerDimensions: ViennaSpinnerDimensions,
    override val contentWidth: Dp,
    override val contentHeight: Dp,
) : ViennaIconButtonDimensions
