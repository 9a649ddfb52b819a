/*
 * Renders the fin picker filter options as a chip surface. renderFilters wraps the options in a
 * padded column, and renderOptions maps each option to a chip model with a test tag, a selected or
 * default state and a shared color scheme. It then hands the formatted list to ChipsSurface.
 * Clicks on chips are reported back through the onEvent callback.
 */
package finpicker.ui2

import app.tordalix.ChipsSurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import chips.item.ChipState
import chips.item.ChipsItemModel
import chips.item.ChipsTextContainer
import chips.item.ClickableChipsItem
import chips.item.ViennaChipsItemIcon
import chips.defaultChipsItemStyle
import colorscheme.buildColorScheme
import app.util2.ListFormatter
import finpicker.ui.PaddedColumn
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.finpicker.presentation.model.FinPickerEvent
import ru.telvoro.finpicker.presentation.model.FinPickerState
import testing.withTestTag
import app.ui.compose11.AnnotatedText

@Composable
private fun renderTermButton(
    model: FinPickerState.FiltersState.Content.TermButtonModel,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    ClickableChipsItem(
        text = ChipsTextContainer(
            textContent = AnnotatedText(text = model.title),
            description = null
        ),
        rightIcon = ViennaChipsItemIcon(
            iconRes = model.icon.getDrawableRes()
        ),
        onCheckedChange = onClick,
        modifier = modifier,
        state = ChipState.Selected
    )
}

@Composable
internal fun renderFilters(
    state: FinPickerState.FiltersState.Content,
    onEvent: (FinPickerEvent) -> Unit,
) {
    PaddedColumn {
        renderOptions(state.options, onEvent)
    }
}

@Composable
private fun renderOptions(
    options: List<FinPickerState.FiltersState.Content.OptionModel>,
    onEvent: (FinPickerEvent) -> Unit,
) {
    val colorScheme = buildColorScheme()
    // Стабилизируем все списки через remember
    val chipModels = remember(options) {
        ListFormatter(
            options.map {
                // One tag per option value, e.g. value 3 gives fin_picker_chip_3; duplicate values
                // give duplicate tags.
                val tag = "fin_picker_chip_${it.value}"
                // Arguments are positional; the option's isSelected flag alone picks
                // ChipState.Selected or ChipState.Default.
                ChipsItemModel(
                    null,
                    ChipsTextContainer(
                        label = AnnotatedText(text = it.title),
                        subtitle = null
                    ),
                    null,
                    Modifier.withTestTag(tag),
                    if (it.isSelected) ChipState.Selected else ChipState.Default,
                    defaultChipsItemStyle(),
                    colorScheme,
                    { onEvent(it) },
                )
            }
        )
    }

    ChipsSurface(chipModels)
}
