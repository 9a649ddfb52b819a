/*
 * Keeps a label-button cell template: given a model and an index, it draws one ViennaLabelButton
 * with the shared style.
 */
package vienna.labelbuttons.container

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.alrazo.compose.widget.button.label.container.ViennaLabelButtonsContainerStyle
import ui.button.actions.ViennaLabelButtonModel
import vienna.labelbuttons.ViennaLabelButton

// Обьект, хранящий шаблон ячейки контента.
internal class SquircleButtonItemContent(
    private val style: ViennaLabelButtonsContainerStyle,
    private val itemContent: @Composable (index: Int) -> Modifier,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(
        squircleButtonModel: ViennaLabelButtonModel,
        index: Int,
        itemModifier: Modifier,
    ) {
        // Modifier order matters: the caller's itemModifier comes first, then the per-index
        // modifier from itemContent, then the modifier shared by every cell.
        ViennaLabelButton(
            viennaLabelButtonModel = squircleButtonModel,
            modifier = itemModifier
                .then(itemContent(index))
                .then(modifier),
            style = style,
        )
    }
}
