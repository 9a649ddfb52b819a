/*
 * Draws the body of two date-picker sheets, chosen by variant. Case 0 keeps a DateRangeSelector
 * and a text label; the default branch keeps separate nullable day and month selections. Each
 * branch reads strings from resources and keeps its states and callbacks in the composer's
 * remembered slots. It then calls DatePickerComposables.DatePicker with the grid, a selection
 * handler, a confirm callback and a day-click callback. Last, it passes Unit and a
 * PollingSuspendLambda to n0_2.d. onDateSelected and onDismiss reach the confirm callback, so
 * passing different callback instances on a later composition makes that callback be rebuilt.
 */
package dispute.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.picker.state.CalendarGrid;
import app.picker.state.DateRangeSelector;
import app.theme.DatePickerComposables;
import app.talbenia.TalbeNiaIntegers;
import app.talbenia.TalbeNiaStrings;
import app.compose10.CalendarSelectionHandler;
import app.compose10.DatePickerStateFactory;
import picker.RangeLabelUpdater;
import app.utils.StringResources;
import app.inbox.ui.ComposeSlotLambda;
import app.ui.binding7.UiUtils;

public final class DisputePeriodPickerLambda implements Function2 {
    public final int variant;
    /**
     * In the default branch this receives the chosen LocalDate and null through
     * DatePickerConfirmAction. In case 0 it is handed to n_2 as given.
     */
    public final Function2 onDateSelected;
    public final Function0 onDismiss;

    public DisputePeriodPickerLambda(Function2 function2, Function0 function0, int i) {
        this.variant = i;
        this.onDateSelected = function2;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                // The cast throws if the second argument is not an Integer. Only its two low bits
                // are tested below.
                int changedFlags = (Integer) obj2;
                // With changedFlags 2, (2 & 3) == 2, so the second argument is false. Values 0, 1
                // or 3 give true. When composer.shouldExecute returns false, the whole body is skipped and
                // composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    String chooseLabel = StringResources.getString(composer, TalbeNiaStrings.talbenia_button_choose);
                    String fromPrefix = StringResources.getString(composer, TalbeNiaStrings.talbenia_prefix_from);
                    String toPrefix = StringResources.getString(composer, TalbeNiaStrings.talbenia_prefix_to);
                    String[] months = StringResources.getStringArray(composer, TalbeNiaIntegers.talbenia_months);
                    // Remembered slots are read by position. The sequence of rememberedValue calls
                    // must therefore stay the same on every composition. Adding or reordering one
                    // would hand each later read another slot's object and break the casts that
                    // follow.
                    Object gridValue = composer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // The grid state is created once from UiUtils.buildCalendarMonths and is
                    // returned from the slot on later compositions.
                    if (gridValue == emptyMarker) {
                        gridValue = k_2.o(UiUtils.buildCalendarMonths());
                        composer.updateRememberedValue(gridValue);
                    }
                    MutableState gridState = (MutableState) gridValue;
                    Object selectorValue = composer.rememberedValue();
                    if (selectorValue == emptyMarker) {
                        // The selector is built only when the read value is Composer.Companion.getEmpty(), so a later change
                        // to gridState does not rebuild it here.
                        selectorValue = k_2.o(new DateRangeSelector((CalendarGrid) gridState.getValue()));
                        composer.updateRememberedValue(selectorValue);
                    }
                    MutableState selectorState = (MutableState) selectorValue;
                    Object labelValue = composer.rememberedValue();
                    if (labelValue == emptyMarker) {
                        // labelState is seeded with the choose string read during the first
                        // composition. Later changes to that string do not reset it here.
                        labelValue = k_2.o(chooseLabel);
                        composer.updateRememberedValue(labelValue);
                    }
                    MutableState labelState = (MutableState) labelValue;
                    // The handler returned here is compared by composer.changed further down to
                    // decide whether the effect lambda must be rebuilt.
                    CalendarSelectionHandler selectionHandler = DatePickerStateFactory.rememberState(0, 0, composer, 3);
                    CalendarGrid calendarGrid = (CalendarGrid) gridState.getValue();
                    String label = (String) labelState.getValue();
                    Function2 onDateSelected = this.onDateSelected;
                    // The single | operator, unlike ||, runs every changed check even when an
                    // earlier one is true. Each check therefore reads and records its own slot on
                    // every composition.
                    boolean changed = composer.changedInstance(months) | composer.changed(onDateSelected);
                    Function0 onDismiss = this.onDismiss;
                    boolean confirmChanged = changed | composer.changed(onDismiss);
                    Object confirmValue = composer.rememberedValue();
                    // The confirm action is rebuilt when any check on months, onDateSelected or
                    // onDismiss reports true, or when the read value is Composer.Companion.getEmpty().
                    if (confirmChanged || confirmValue == emptyMarker) {
                        // n_2 receives onDismiss, selectorState, months and onDateSelected. The
                        // leading 4 is passed through as given.
                        confirmValue = new n_2(4, onDismiss, selectorState, months, onDateSelected);
                        composer.updateRememberedValue(confirmValue);
                    }
                    Function0 onConfirm = (Function0) confirmValue;
                    // changedInstance compares the array by identity, so a new array with equal
                    // contents still counts as a change and rebuilds the updater.
                    boolean labelChanged = composer.changedInstance(months) | composer.changed(fromPrefix) | composer.changed(toPrefix);
                    Object dayClickValue = composer.rememberedValue();
                    if (labelChanged || dayClickValue == emptyMarker) {
                        // The updater receives labelState together with the selection and grid
                        // states and both prefixes. The label passed to DatePicker is read from
                        // labelState on each composition.
                        RangeLabelUpdater labelUpdater = new RangeLabelUpdater(selectorState, months, fromPrefix, toPrefix, gridState, labelState);
                        composer.updateRememberedValue(labelUpdater);
                        dayClickValue = labelUpdater;
                    }
                    DatePickerComposables.DatePicker(null, calendarGrid, null, selectionHandler, label, onConfirm, (Function2) dayClickValue, null, composer, 64, 133);
                    Unit unit = Unit.INSTANCE;
                    boolean handlerChanged = composer.changed(selectionHandler);
                    Object effectValue = composer.rememberedValue();
                    // The effect lambda is rebuilt when selectionHandler differs from the one seen
                    // in the previous composition. Its last argument is 0 here and 1 in the
                    // default branch.
                    if (handlerChanged || effectValue == emptyMarker) {
                        effectValue = new PollingSuspendLambda(selectionHandler, gridState, null, 0);
                        composer.updateRememberedValue(effectValue);
                    }
                    n0_2.d(composer, unit, (Function2) effectValue);
                } else {
                    // skipToGroupEnd keeps this group's remembered slots as they are, so nothing
                    // in the branch runs or is re-created.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This branch builds the grid the same way as case 0. Instead of a selector and label,
            // it keeps dayState and monthState.
            default: {
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Object gridValue = composer.rememberedValue();
                    Object emptyMarker2 = Composer.Companion.getEmpty();
                    if (gridValue == emptyMarker2) {
                        gridValue = k_2.o(UiUtils.buildCalendarMonths());
                        composer.updateRememberedValue(gridValue);
                    }
                    MutableState gridState = (MutableState) gridValue;
                    Object dayValue = composer.rememberedValue();
                    if (dayValue == emptyMarker2) {
                        // dayState and monthState are created with null. DatePickerConfirmAction
                        // reports no date while either one is still null.
                        dayValue = k_2.o(null);
                        composer.updateRememberedValue(dayValue);
                    }
                    MutableState dayState = (MutableState) dayValue;
                    Object monthValue = composer.rememberedValue();
                    if (monthValue == emptyMarker2) {
                        monthValue = k_2.o(null);
                        composer.updateRememberedValue(monthValue);
                    }
                    MutableState monthState = (MutableState) monthValue;
                    String[] months = StringResources.getStringArray(composer, TalbeNiaIntegers.talbenia_months);
                    CalendarSelectionHandler selectionHandler = DatePickerStateFactory.rememberState(0, 0, composer, 3);
                    CalendarGrid calendarGrid = (CalendarGrid) gridState.getValue();
                    String chooseLabel = StringResources.getString(composer, TalbeNiaStrings.talbenia_button_choose);
                    Function2 onDateSelected = this.onDateSelected;
                    boolean changed = composer.changedInstance(months) | composer.changed(onDateSelected);
                    Function0 onDismiss = this.onDismiss;
                    boolean confirmChanged = changed | composer.changed(onDismiss);
                    Object confirmValue = composer.rememberedValue();
                    if (confirmChanged || confirmValue == emptyMarker2) {
                        // dayState and monthState go into the positions that
                        // DatePickerConfirmAction stores as startDateState and endDateState.
                        // gridState becomes its periodState.
                        confirmValue = new DatePickerConfirmAction(dayState, monthState, months, onDateSelected, onDismiss, gridState);
                        composer.updateRememberedValue(confirmValue);
                    }
                    Function0 onConfirm = (Function0) confirmValue;
                    Object dayClickValue = composer.rememberedValue();
                    // Unlike the confirm callback, this one has no changed check. It holds only
                    // dayState, monthState and gridState, which this branch creates once.
                    if (dayClickValue == emptyMarker2) {
                        dayClickValue = new ComposeSlotLambda(dayState, monthState, gridState, 17);
                        composer.updateRememberedValue(dayClickValue);
                    }
                    Function2 onDayClick = (Function2) dayClickValue;
                    DatePickerComposables.DatePicker(null, calendarGrid, null, selectionHandler, chooseLabel, onConfirm, onDayClick, null, composer, 1572928, 133);
                    Unit unit2 = Unit.INSTANCE;
                    boolean handlerChanged = composer.changed(selectionHandler);
                    Object effectValue = composer.rememberedValue();
                    if (handlerChanged || effectValue == emptyMarker2) {
                        // The same effect lambda type as in case 0 is built, with 1 as its last
                        // argument.
                        effectValue = new PollingSuspendLambda(selectionHandler, gridState, null, 1);
                        composer.updateRememberedValue(effectValue);
                    }
                    n0_2.d(composer, unit2, (Function2) effectValue);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
