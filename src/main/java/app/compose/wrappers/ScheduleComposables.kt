/*
 * Draws a screen for choosing a transfer schedule: a row of frequency chips, then either
 * day-of-month chips or single date and time cells, depending on the chosen frequency.
 * SetOrderScheduleScreen gets a SetOrderScheduleViewModel, SetOrderScheduleContent collects its
 * state, and FrequencySection renders that state. Every user action is turned into a
 * SetOrderScheduleEvent and passed to the view model's perform. The composables keep no schedule
 * state of their own and redraw from each new state the view model emits.
 */
package app.compose.wrappers

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.tordalix.ViennaChips
import app.capture.formatDate
import app.capture.formatTime
import chips.item.ChipState
import chips.item.ChipsTextContainer
import app.chips.item.ViennaChipsItem
import autotransfer.schedule.SetOrderScheduleViewModel
import app.resources8.ViennaIconIds
import app.state3.viewModelFactoryOf
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.daldevan.R
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleEvent
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleModel
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleState
import ru.telvoro.alrazo.compose.widget.cell.v3.TextTrailingContent
import garrovo.AnswerColors
import garrovo.ViennaSimpleCell

/**
 * Renders a label over a horizontal chip row, one chip per option, and reports a tap as the
 * option's position. A null selectedIndex means no chip is highlighted.
 */
@Composable
private fun SelectionSection(
    label: String,
    options: List<String>,
    selectedIndex: Int?,
    disabled: Boolean,
    onSelect: (Int) -> Unit
) {
    // Starts the list at the selected chip, or at the first chip when nothing is selected, so the
    // first frame already shows the selection.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = selectedIndex ?: 0)
    // Keyed on the remembered list state, so the scroll runs once when the section enters
    // composition, not on each later selection.
    LaunchedEffect(listState) {
        if (selectedIndex != null) listState.animateScrollToItem(selectedIndex)
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(top = 22.dp).padding(horizontal = 24.dp),
            color = ColorTokens.labelTextColor(),
            style = LocalViennaTypography.current.label
        )
        ViennaChips(
            chipsItems = options.mapIndexed { index, text ->
                ViennaChipsItem(
                    chipData = ChipsTextContainer(AnnotatedString(text), null),
                    modifier = Modifier.clickable(enabled = !disabled) { onSelect(index) },
                    chipState = when {
                        // Checked before disabled, so a selected chip stays highlighted even when
                        // the row is disabled.
                        selectedIndex == index -> ChipState.Selected
                        disabled -> ChipState.Disabled
                        else -> ChipState.Default
                    }
                )
            },
            listState = listState,
        )
    }
}

@Composable
private fun MonthlyDaysSection(
    state: SetOrderScheduleState,
    disabled: Boolean,
    onScheduleChange: (SetOrderScheduleEvent) -> Unit
) {
    // The Last entry becomes a localized label, and numbered days show their number, in the same
    // order as state.days.
    val options = state.days.map {
        when (it) {
            SetOrderScheduleState.DayOfMonth.Last -> stringResource(R.string.daldevan_frequency_monthly_last)
            is SetOrderScheduleState.DayOfMonth.Day -> it.value.toString()
        }
    }
    // The highlighted chip is the one whose position equals selectedDay's value. A tap maps its
    // position back to the entry in state.days, and that entry is sent as DaySelected.
    SelectionSection(
        label = stringResource(R.string.daldevan_frequency_monthly_subtitle),
        options = options,
        selectedIndex = state.selectedDay?.value,
        disabled = disabled,
        onSelect = { index -> onScheduleChange(SetOrderScheduleEvent.DaySelected(state.days[index])) }
    )
}

@Composable
private fun SetOrderScheduleContent(
    viewModel: SetOrderScheduleViewModel,
    disabled: Boolean,
) {
    // Draws nothing until the view model emits a non-null state.
    val currentState = viewModel.state().collectAsState().value ?: return
    // Events from every section go straight to perform, which is the only way the UI changes the
    // schedule.
    FrequencySection(currentState, disabled, viewModel::perform)
}

@Composable
fun SetOrderScheduleScreen(
    model: SetOrderScheduleModel? = null,
    disabled: Boolean = false,
    onScheduleChange: (SetOrderScheduleModel?) -> Unit,
) {
    // viewModel only calls the factory when the owner's store has no such view model yet. After
    // that, a different model or onScheduleChange passed to this screen does not reach the
    // existing instance.
    val viewModel: SetOrderScheduleViewModel = viewModel(
        factory = viewModelFactoryOf { SetOrderScheduleViewModel(model, onScheduleChange) }
    )
    SetOrderScheduleContent(
        viewModel = viewModel,
        disabled = disabled,
    )
}


@Composable
private fun FrequencySection(
    state: SetOrderScheduleState,
    disabled: Boolean,
    onEvent: (SetOrderScheduleEvent) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The frequency chips are locked by state.readOnly, not by the disabled parameter. If
        // selectedType is not in state.types, indexOf gives -1 and no chip is highlighted. A tap
        // sends the chip's position as TypeSelected.
        SelectionSection(
            label = stringResource(R.string.daldevan_frequency_title),
            options = state.types.map { stringResource(it.titleRes) },
            selectedIndex = state.types.indexOf(state.selectedType),
            disabled = state.readOnly,
            onSelect = { index -> onEvent(SetOrderScheduleEvent.TypeSelected(index)) }
        )
        // Animates only when selectedType changes. Monthly shows day chips, and every other
        // frequency shows the single date and time cells.
        AnimatedContent(state.selectedType) {
            when (it) {
                SetOrderScheduleState.TransferFrequency.Monthly ->
                    MonthlyDaysSection(
                        state = state,
                        disabled = disabled,
                        onScheduleChange = onEvent
                    )
                else -> {
                    // Date and time taps send plain events with no value, so the view model
                    // decides how a new date or time is picked.
                    SingleDateSection(
                        state = state,
                        disabled = disabled,
                        onDateClick = { onEvent(SetOrderScheduleEvent.DateClicked) },
                        onTimeClick = { onEvent(SetOrderScheduleEvent.TimeClicked) }
                    )
                }
            }
        }
    }
}

@Composable
private fun SingleDateSection(
    state: SetOrderScheduleState,
    disabled: Boolean,
    onDateClick: () -> Unit,
    onTimeClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The date cell and the time cell below it both format the same oneDateTime, so changing
        // that value updates both rows.
        ViennaSimpleCell(
            modifier = Modifier.clickable(
                enabled = !disabled,
                onClick = onDateClick
            ),
            titleFirstContent = TitleFirstContent(
                title = TextValue(
                    value = stringResource(R.string.daldevan_frequency_single_date)
                ),
                null
            ),
            trailingContent = TextTrailingContent(
                value = AnnotatedString(state.oneDateTime.formatDate()),
                trailingIcon = IconContent(
                    null,
                    painterResource(ViennaIconIds.vienna_icon_chevron)
                )
            ),
            enabled = !disabled,
        )
        ViennaSimpleCell(
            modifier = Modifier.clickable(
                enabled = !disabled,
                onClick = onTimeClick
            ),
            titleFirstContent = TitleFirstContent(
                title = TextValue(
                    value = stringResource(R.string.daldevan_frequency_single_time)
                ),
                null
            ),
            trailingContent = TextTrailingContent(
                value = AnnotatedString(state.oneDateTime.formatTime()),
                trailingIcon = IconContent(
                    null,
                    painterResource(ViennaIconIds.vienna_icon_chevron),
                )
            ),
            enabled = !disabled,
        )

        // Shows descriptive text only. It has no click handler and ignores disabled.
        ViennaSimpleCell(
            titleFirstContent = TitleFirstContent(
                title = TextValue(
                    value = stringResource(R.string.daldevan_frequency_single_desc)
                ),
                null
            ),
            style = AnswerColors.colors(baseColor = ColorTokens.descriptionCellColor())
        )
    }
}
