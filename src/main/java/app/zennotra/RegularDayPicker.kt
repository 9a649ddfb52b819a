/*
 * Shows a day picker for regular replenishment that switches between a monthly and a weekly layout
 * based on the model's interval type, with a crossfade between them. Each layout reports a day
 * through a one-argument adapter. The adapter adds the current interval type and calls a
 * two-argument callback. The outer composable routes that callback into the view model as a
 * day-changed event.
 */
package app.zennotra

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brokerage.testTag
import app.compose6.clickable
import app.flow.toFlow
import app.state.collectAsState
import app.storefront.ui2.ScreenContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.utils.StringResources
import garrovo.ViennaSimpleCell
import meldalia.MeldaliaArrays
import meldalia.replenishment.RegularReplenishmentViewModel
import ru.telvoro.meldalia.domain.entity.regular.IntervalType
import ru.telvoro.meldalia.presentation.model.regular.RegularDayPickerModel

@Composable
fun RegularDayPicker(
    viewModel: RegularReplenishmentViewModel
) {
    RegularDayPickerContent(
        model = viewModel.dayPickerState
            .toFlow()
            .collectAsState()
            .value,
        onDaySelected = remember(viewModel) {
            // Remembered per view model, so the same callback instance is kept across
            // recompositions.
            RegularScreenLambda(viewModel)
        }
    )
}

@Composable
fun RegularDayPickerContent(
    model: RegularDayPickerModel,
    onDaySelected: (Int, IntervalType) -> Unit
) {
    ScreenContent(
        content = { contentPadding ->
            Crossfade(
                targetState = model.intervalType,
                modifier = Modifier.padding(contentPadding)
            ) { intervalType ->
                when (intervalType) {
                    // The monthly picker's day value reaches DaySelectedFunction, which casts it
                    // to Number before forwarding.
                    IntervalType.MONTHLY -> MonthDayPicker(
                        model = model,
                        onDaySelected = DaySelectedFunction(onDaySelected, model),
                        modifier = Modifier.fillMaxSize()
                    )

                    // An Int from WeekDayRow fits the adapter's Any? parameter, and the adapter's
                    // Number cast then succeeds.
                    IntervalType.WEEKLY -> WeekDayRow(
                        onDaySelected = DaySelectedFunctionCopy(onDaySelected, model)
                    )
                }
            }
        }
    )
}

@Composable
private fun WeekDayRow(
    onDaySelected: (Int) -> Unit
) {
    // The day sent is the zero-based position in the localized week-days array, so tapping the
    // third entry sends 2.
    val optionsStrings = StringResources.stringArrayResource(id = MeldaliaArrays.meldalia_week_days)
    optionsStrings.forEachIndexed { day, value ->
        ViennaSimpleCell(
            model = TitleFirstContent(
                title = TextValue(
                    value = value
                )
            ),
            modifier = Modifier
                .clickable { onDaySelected(day) }
                .testTag("regular_replenishment_weekly_picker_item_tag")
        )
    }
    // The 16 dp spacer is added after the last row, however many days the array holds.
    Spacer(modifier = Modifier.height(16.dp))
}
