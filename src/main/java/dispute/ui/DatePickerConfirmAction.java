/*
 * Confirms a day picker. When invoked, it reads a day cell and a month from two states and
 * combines them with the calendar grid into a LocalDate through UiUtils.parseDate. It then reports
 * that date and dismisses. DisputePeriodPickerLambda builds it inside a remembered slot and passes
 * its day, month and grid states.
 */
package dispute.ui;

import androidx.compose.runtime.MutableState;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.picker.state.CalendarGrid;
import app.picker.state.Month2;
import app.picker.state.DayCell;
import app.picker.state.SelectedDay;
import app.ui.binding7.UiUtils;

public final class DatePickerConfirmAction implements Function0 {
    public final String[] months;
    public final Function2 onDateSelected;
    public final Function0 onDismiss;
    /**
     * Holds the CalendarGrid that is placed into SelectedDay together with the day and month.
     */
    public final MutableState periodState;
    /**
     * startDateState holds the picked DayCell and endDateState holds the picked Month2. Either one
     * may hold null, which invoke checks for.
     */
    public final MutableState startDateState;
    public final MutableState endDateState;

    public DatePickerConfirmAction(MutableState mutableState, MutableState mutableState2, String[] strArr, Function2 function2, Function0 function0, MutableState mutableState3) {
        this.startDateState = mutableState;
        this.endDateState = mutableState2;
        this.months = strArr;
        this.onDateSelected = function2;
        this.onDismiss = function0;
        this.periodState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.startDateState;
        DayCell dayCell = (DayCell) mutableState.getValue();
        MutableState mutableState2 = this.endDateState;
        Month2 month = (Month2) mutableState2.getValue();
        // If either value is null, no date is reported, but onDismiss still runs below.
        if (dayCell != null && month != null) {
            LocalDate parseDate = UiUtils.parseDate(new SelectedDay(dayCell.getDayOfMonth(), month, (CalendarGrid) this.periodState.getValue()), this.months);
            // The second argument to onDateSelected is always null from this class.
            this.onDateSelected.invoke(parseDate, null);
        }
        // Runs on every confirm, whether or not a date was reported, so the picker closes even
        // with an incomplete selection.
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
