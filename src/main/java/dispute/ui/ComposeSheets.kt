/*
 * Wraps the single-date and the range date pickers in one shared modal bottom sheet that starts
 * expanded, fills the screen and has no drag handle. Each public sheet passes its callbacks
 * straight to its picker. The shared sheet routes any change of its state to the close callback,
 * so the sheet moving away from Expanded closes the host.
 */
package dispute.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.picker.AppDatePickerRange
import app.picker.AppDatePickerSingle
import app.ui.colors.BaseColors
import app.ui.shapes.SheetShapes
import app.ui.sheet.AppModalBottomSheet
import syneren.SheetValue
import app.ui.sheet.rememberAppSheetState
import app.ui.sheet.rememberSheetValueState
import theme.ColorTokens
import java.time.LocalDate

@Composable
fun DatePickerSingleSheet(
    onBottomButtonClick: () -> Unit,
    onDateSelect: (LocalDate?, String?) -> Unit,
    onCloseBottomFragment: () -> Unit,
) {
    // The picker reports a date and a string, either possibly null, and both go to onDateSelect
    // unchanged.
    DatePickerBottomSheet(
        onCloseBottomFragment = onCloseBottomFragment,
        datePickerContent = {
            AppDatePickerSingle(
                onButtonSheetClick = onBottomButtonClick,
                onDateChange = onDateSelect,
            )
        }
    )
}

/**
 * Range variant: the start and end dates from the picker, each possibly null, are passed to
 * onDateSelect as they arrive.
 */
@Composable
fun DatePickerRangeSheet(
    onBottomButtonClick: () -> Unit,
    onCloseBottomFragment: () -> Unit,
    onDateSelect: (LocalDate?, LocalDate?) -> Unit,
) {
    DatePickerBottomSheet(
        onCloseBottomFragment = onCloseBottomFragment,
        datePickerContent = {
            AppDatePickerRange(
                onButtonSheetClick = onBottomButtonClick,
                onDateChange = onDateSelect
            )
        }
    )
}

// Модальный лист, раскрытый сразу; закрывает фрагмент при смене состояния листа
@Composable
internal fun DatePickerBottomSheet(
    onCloseBottomFragment: () -> Unit,
    datePickerContent: @Composable () -> Unit
) {
    // The listener ignores which value the sheet moves to, so any change from the initial Expanded
    // value triggers onCloseBottomFragment.
    val bottomSheetState = rememberAppSheetState(
        rememberSheetValueState(
            initialValue = SheetValue.Expanded,
            onValueChange = { onCloseBottomFragment() },
        )
    )
    // dragHandle = {} draws nothing where the handle would be, and the content slot only hosts the
    // supplied picker.
    AppModalBottomSheet(
        sheetContent = { datePickerContent() },
        modifier = Modifier.fillMaxSize(),
        sheetState = bottomSheetState,
        shape = SheetShapes.top,
        containerColor = ColorTokens.background,
        scrimColor = BaseColors.scrim,
        dragHandle = {},
    )
}
