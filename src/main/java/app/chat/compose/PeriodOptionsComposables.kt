/*
 * Draws the period-choice row from a PeriodOptionsState: Content turns each chip of
 * PeriodChipsModel into a chip item in a ChipsFlow, and Loading shows a row of three fixed-size
 * empty containers. Selection is not held here: a chip is drawn selected only when its period
 * equals model.selectedChipPeriod, and a click only emits PeriodChipsEvent.PeriodClick with that
 * period. The highlight therefore moves only after the caller supplies a new model. The same
 * modifier reaches whichever branch is shown.
 */
package app.chat.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.tordalix.ChipsFlow
import app.tordalix.DefaultViennaTordaLixStyle
import chips.item.ChipState
import chips.item.ChipsItemContainer
import chips.item.ChipsItemFactory
import chips.item.ChipsTextContainer
import margins.rememberChipsMargin
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.PeriodChipsModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.PeriodOptionsState

/**
 * Контейнер для [PeriodOptions]: рисует либо чипсы периода, либо [LoadingPlaceholder] по состоянию ([PeriodOptionsState]).
 */
@Composable
internal fun PeriodOptions(
    state: PeriodOptionsState,
    onEvent: (PeriodChipsEvent) -> Unit,
    modifier: Modifier,
) {
    when (state) {
        is PeriodOptionsState.Content -> PeriodChips(
            model = state.model,
            onEvent = onEvent,
            modifier = modifier,
        )
        is PeriodOptionsState.Loading -> LoadingPlaceholder(
            modifier = modifier,
        )
    }
}

/**
 * Ряд чипов выбора периода. Каждый чип диспатчит [PeriodChipsEvent.PeriodClick].
 */
@Composable
internal fun PeriodChips(
    model: PeriodChipsModel,
    onEvent: (PeriodChipsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    ChipsFlow(
        items = model.chips.map { chip ->
            val containerText = ChipsTextContainer(
                text = AnnotatedString(chip.text),
                secondaryText = null,
            )
            // The when compares by equality: if selectedChipPeriod is null or matches no chip,
            // every chip is Default; if two chips share a period, both show as Selected.
            val state = when (model.selectedChipPeriod) {
                chip.period -> ChipState.Selected
                else -> ChipState.Default
            }
            // Only the text container, the state and the trailing click lambda carry values; the
            // other slots are null.
            ChipsItemFactory.create(
                containerText,
                null,
                null,
                state,
                null,
                null,
            ) {
                // Each lambda captures its own chip, so tapping the second of three chips reports
                // that chip's period, not the selected one.
                onEvent(PeriodChipsEvent.PeriodClick(chip.period))
            }
        },
        modifier = modifier,
        margin = rememberChipsMargin(6),
        style = DefaultViennaTordaLixStyle(
            contentPadding = PaddingValues(horizontal = 24.dp),
            chipPadding = 8.dp,
            chipSpace = 16.dp,
        )
    )
}

/**
 * Скелетон-загрузка периода: ряд из трёх [ChipsItemContainer].
 */
@Composable
internal fun LoadingPlaceholder(
    modifier: Modifier = Modifier,
) {
    // The 24dp horizontal inset matches the contentPadding given to the chips row, so the
    // placeholders start at the same edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The count is fixed at three, whatever number of chips the Content state later brings.
        repeat(3) {
            ChipsItemContainer(
                null,
                false,
                null,
                40.dp,
                70.dp,
            ) {}
        }
    }
}
