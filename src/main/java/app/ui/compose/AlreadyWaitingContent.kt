/*
 * Shows an animated illustration over a background-filled bitmap, with a card below it and one
 * button. The card holds a title, a description with the office address, the working hours and a
 * passport reminder. AlreadyWaitingScreen places CardAlreadyWaiting in the card and wires the
 * button to howToGetThereButtonPressed. CardAlreadyWaiting then passes the state's two schedule
 * lists to WorkingSchedules, which hands each list to WorkingScheduleDays.
 */
package app.ui.compose

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import backgrounds.BackgroundModel
import buttons.ButtonModel
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import containercolors.defaultContainerColors
import containers.containerStyle
import graphics.fillBitmap
import illustration.AnimatedIllustrationScreen
import layouts.cardContent
import painters.iconPainter
import platform.LocalDeviceConfiguration
import productorder.R
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel.BranchWorkingScheduleModel
import ru.telvoro.talsara.presentation.model.state.CardAlreadyWaitingState
import app.squircle.compose.DefaultViennaSquircleColors
import collections.StableList
import theme.ColorTokens
import theme.LocalViennaTypography
import text.ViennaText
import uikit.formattedString
import uikit.localizedString
import uikit.stringArray
import viennaicons.R as ViennaR
import java.time.DayOfWeek

@Composable
fun AlreadyWaitingScreen(state: CardAlreadyWaitingState, howToGetThereButtonPressed: () -> Unit) {
    val backgroundColor = ColorTokens.screenBackground()
    val configuration = LocalDeviceConfiguration.current
    // Screen-sized bitmap prepared once with the background color
    val bitmap = remember {
        // fillBitmap runs inside also, so the bitmap is already painted with the background color
        // when it is passed to AnimatedIllustrationScreen.
        Bitmap.createBitmap(configuration.screenWidthDp, configuration.screenHeightDp, Bitmap.Config.ARGB_8888)
            .also { fillBitmap(backgroundColor, it) }
    }
    // Pressing the button calls howToGetThereButtonPressed through the wrapping lambda. The card
    // content is CardAlreadyWaiting, drawn with a plain Modifier inside 24dp padding.
    AnimatedIllustrationScreen(
        R.raw.talsara_card_already_waiting_animation,
        BackgroundModel(backgroundColor),
        bitmap,
        null,
        null,
        cardContent(
            { CardAlreadyWaiting(Modifier, state) },
            null,
            ButtonModel(localizedString(R.string.talsara_card_already_waiting_button_text), { howToGetThereButtonPressed() }),
            null,
            containerStyle(colors = defaultContainerColors(), contentPadding = PaddingValues(24.dp)),
        ),
        null,
    )
}

@Composable
fun CardAlreadyWaiting(modifier: Modifier, state: CardAlreadyWaitingState) {
    Column(modifier) {
        ViennaText(text = localizedString(R.string.talsara_card_already_waiting_title), modifier = Modifier.padding(vertical = 16.dp), color = ColorTokens.textPrimary(), style = LocalViennaTypography.current.title)
        Column(Modifier.padding(vertical = 12.dp)) {
            // officeAddress is inserted into the description format string, and the schedule lines
            // follow in the same 12dp-padded column.
            ViennaText(text = formattedString(R.string.talsara_card_already_waiting_description, state.officeAddress), color = ColorTokens.textPrimary(), style = LocalViennaTypography.current.body)
            WorkingSchedules(state.weekdaysSchedule, state.weekendSchedule)
        }
        // Passport reminder cell with a squircle icon, placed below the description and schedule
        // block.
        SquircleCell(SquircleIconModel(iconPainter(ViennaR.drawable.vienna_icon_passport), DefaultViennaSquircleColors(ColorTokens.squircleBackground(), ColorTokens.squircleIcon(), ColorTokens.textPrimary(), ColorTokens.squircleSecondary()), null), TitleFirstContent(TextValue(localizedString(R.string.talsara_card_already_waiting_bring_your_passport)), null), null)
    }
}

@Composable
fun WorkingSchedules(weekdaysSchedule: StableList<BranchWorkingScheduleModel>, weekendSchedule: StableList<BranchWorkingScheduleModel>) {
    Column() {
        // A weekday list of exactly one entry becomes a single line with only its timeFrom and
        // timeTo and no day name. An empty list or one with two or more entries goes through
        // WorkingScheduleDays, so an empty list shows nothing.
        if (weekdaysSchedule.list.size == 1) {
            val todaySchedule = weekdaysSchedule.first()
            ViennaText(text = formattedString(R.string.talsara_card_already_waiting_schedule_weekdays, todaySchedule.timeFrom, todaySchedule.timeTo), color = ColorTokens.textSecondary(), style = LocalViennaTypography.current.caption)
        } else {
            WorkingScheduleDays(weekdaysSchedule)
        }
        // Weekend entries are always listed one line per day, and an empty weekend list adds no
        // lines.
        WorkingScheduleDays(weekendSchedule)
    }
}

@Composable
fun WorkingScheduleDays(schedule: StableList<BranchWorkingScheduleModel>) {
    schedule.list.forEach({ scheduleItem ->
        val dayOfWeek = requireNotNull(scheduleItem.workDay) { "WorkDay is null" }
        // The day name is taken from the array by DayOfWeek.ordinal, which counts MONDAY as 0
        // through SUNDAY as 6, so the array needs seven Monday-first entries. For example,
        // SATURDAY reads index 5.
        val day = stringArray(R.array.talsara_map_screen_bottom_sheet_working_schedule_days)[dayOfWeek.ordinal]
        // TUESDAY uses its own format string and every other day uses the weekend format. Both
        // receive the day name, timeFrom and timeTo.
        ViennaText(text = formattedString(if (scheduleItem.workDay == DayOfWeek.TUESDAY) R.string.talsara_card_already_tuesday_waiting_schedule_weekend else R.string.talsara_card_already_waiting_schedule_weekend, day, scheduleItem.timeFrom, scheduleItem.timeTo), color = ColorTokens.textSecondary(), style = LocalViennaTypography.current.caption)
    })
}
