/*
 * Renders a calculation screen from its model and a set of period chips. The screen hands the
 * benefits title, option list, current option and details card to a body function. The chips turn
 * each option into a selectable chip and report presses through a callback.
 */
package qualetra

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.tordalix.ChipsFlowState
import app.tordalix.DefaultViennaTordaLixStyle
import chips.item.ChipGroupItem
import chips.item.ChipState
import chips.item.ChipsTextContainer
import ru.telvoro.qualetra.R
import ru.telvoro.qualetra.domain.entity.InstallmentOptionsEntity
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcModel
import ru.telvoro.qualetra.presentation.model.calculation.OptionsDetailsCardModel

@Composable
internal fun QualeTraCalcScreen(
    model: QualeTraCalcModel,
    onEvent: (QualeTraEvent) -> Unit
) {
    // Only a details card model is handled; any other value, null included, throws
    // NoWhenBranchMatchedException.
    when (val optionsDetailsModel = model.optionsDetailsModel) {
        is OptionsDetailsCardModel -> {
            // A missing benefits model passes a null title.
            receiveDetailsBodyChecked(
                model.benefitsModel?.title,
                model.installmentOptions,
                onEvent,
                model.currentOption,
                optionsDetailsModel
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

@Composable
internal fun InstallmentPeriodChips(
    modifier: Modifier,
    installmentOptions: List<InstallmentOptionsEntity>,
    entity: InstallmentOptionsEntity,
    onSelect: (InstallmentOptionsEntity) -> Unit
) {
    // Each option becomes one chip labelled with its period. Any option equal to entity is marked
    // selected. Pressing a chip passes that chip's own option to onSelect.
    val chipsList = installmentOptions.map { option ->
        val chipText = AnnotatedString(stringResource(R.string.qualetra_month, option.period))
        ChipGroupItem(
            text = ChipsTextContainer(chipText, null),
            state = if (entity == option) ChipState.Selected else ChipState.Default,
            onPress = { onSelect(option) }
        )
    }
    // Start scrolled to the last option
    val listState = rememberLazyListState(installmentOptions.lastIndex)
    val itemsSpacing = 8.dp
    val defaultPadding = 24.dp
    // Only start and end get 24 dp, so top and bottom padding stay at zero.
    val padding = PaddingValues(start = defaultPadding, end = defaultPadding)
    ChipsFlowState(
        chipsList,
        modifier,
        listState,
        DefaultViennaTordaLixStyle(
            padding = padding,
            itemsSpacing = itemsSpacing
        )
    )
}
