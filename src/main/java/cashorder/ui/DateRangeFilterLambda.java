/*
 * Compose content lambda that draws the date-range picker from two captured dates, a list of dates
 * and an event callback. Kind 0 calls CalendarScreenKt.DatePicker and any other kind
 * DatePickerContent. The four values are passed in the same order either way.
 */
package cashorder.ui;

import androidx.compose.runtime.Composer;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateRangeFilterLambda implements Function2 {

    public final int kind;
    /**
     * Changed bits from the original call site, reused on each recomposition.
     */
    public final int changed;

    public final LocalDate firstDate;

    public final List dates;

    public final LocalDate secondDate;

    public final Function1 onEvent;

    public DateRangeFilterLambda(LocalDate firstDate, List dates, LocalDate secondDate, Function1 onEvent, int changed, int kind) {
        this.kind = kind;
        this.firstDate = firstDate;
        this.dates = dates;
        this.secondDate = secondDate;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Forcing bit 0 means a stored 0 becomes 1 and a stored 4 becomes 5 before
                // conversion by k_2.w.
                int flags = androidx.compose.runtime.k_2.w(this.changed | 1);
                CalendarScreenKt.DatePicker(this.firstDate, this.dates, this.secondDate, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = androidx.compose.runtime.k_2.w(this.changed | 1);
                // Same arguments as DatePicker, so the two kinds differ only in which composable
                // receives them.
                CalendarScreenKt.DatePickerContent(this.firstDate, this.dates, this.secondDate, this.onEvent, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
