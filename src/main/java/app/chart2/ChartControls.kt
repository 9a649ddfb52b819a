/*
 * Controls that choose what a chart shows. One is a date picker inside a card, whose bounds are
 * fixed on first composition. The other is a horizontally scrolling chip row that highlights the
 * chip matching the selected period and reports clicks as chart events. The chip row holds no
 * selection of its own, so the caller must pass the new selectedPeriod back in after handling
 * PeriodChipClicked. The date picker keeps its own picked date and also reports each choice
 * through onPickedDate.
 */
package app.chart2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.passport.ui.ContainerCard
import app.ui.compose9.buildColorScheme
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import chips.item.ChipState
import chips.item.ChipsItemDefaults
import chips.item.ChipsItemModel
import chips.item.ChipsTextContainer
import chips.item.ViennaChipsItemIcon
import alrazo.tordalix.TordaLix
import alrazo.tordalix.TordaLixStyleDefaults
import java.time.LocalDate
import ru.telvoro.zenlator.domain.entity.DeltaPeriodValue
import ru.telvoro.zenlator.presentation.model.ChartModel

@Composable
fun ChartDatePicker(
    defaultDate: LocalDate,
    minDate: LocalDate,
    onPickedDate: (LocalDate) -> Unit,
) {
    // remember has no keys, so a later change to defaultDate from the caller does not reset the
    // picked date.
    val pickedDate = remember { mutableStateOf(defaultDate) }
    // The initial date is frozen at first composition, so the picker range below stays fixed even
    // if defaultDate changes later.
    val initialDate = remember { defaultDate }

    // The picker range always spans both the minimum date and the initial date.
    val minLimit = remember { minOf(minDate, initialDate) as LocalDate }
    // For example, if minDate falls after the initial date, the two swap roles: the range runs
    // from the initial date to minDate.
    val maxLimit = remember { maxOf(minDate, initialDate) as LocalDate }

    ContainerCard {
        // The local state is updated before the callback, so the picker shows the new selection
        // even if the caller does nothing with it.
        DatePicker(
            selectedDate = pickedDate.value,
            minDate = minLimit,
            maxDate = maxLimit,
            onDateSelected = { date ->
                pickedDate.value = date
                onPickedDate(date)
            },
        )
    }
}

@Composable
fun PeriodChipRow(
    selectedPeriod: DeltaPeriodValue,
    chips: List<ChartModel.PeriodChip>,
    onEvent: (ChartModel.ChartEvent) -> Unit,
) {
    Row {
        // Each chip becomes one item. The icon and the text are added only when they are non-null,
        // and a chip is Selected only when its periodType equals selectedPeriod. Clicking a chip
        // sends that chip itself inside PeriodChipClicked.
        TordaLix(
            items = chips.map { chip ->
                ChipsItemModel(
                    iconLeft = chip.icon?.let(::ViennaChipsItemIcon),
                    textContainer = chip.name?.let { ChipsTextContainer(AnnotatedText(it), null) },
                    iconRight = null,
                    modifier = Modifier,
                    state = if (chip.periodType == selectedPeriod) ChipState.Selected else ChipState.Default,
                    dimensions = ChipsItemDefaults.defaultDimensions(PaddingValues(16.dp, 12.dp)),
                    colors = buildColorScheme(),
                    onClick = { onEvent(ChartModel.ChartEvent.PeriodChipClicked(chip)) },
                )
            },
            modifier = Modifier
                .padding(bottom = 8.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(ColorTokens.surfacePrimary())
                .fillMaxWidth(),
            scrollState = rememberScrollState(),
            style = TordaLixStyleDefaults.create(),
        )
    }
}
