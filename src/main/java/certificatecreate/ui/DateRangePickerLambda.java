/*
 * Compose lambda that calls StatementCreatePeriods.StatementDateRangeSheet again with a captured
 * date range, a click handler and a three-argument content lambda. Both switch branches make that
 * identical call, so kind does not change the result. The changed argument is only cast to Number,
 * and the flags passed on come from k_2.w(1) instead.
 */
package certificatecreate.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState;

public final class DateRangePickerLambda implements Function2 {
    public final int kind;
    public final StatementCreateState.StatementDateRange range;
    public final Function0 onClick;
    public final Function3 content;

    /**
     * kind is the last parameter. Any value gives the same rendering, because both branches make
     * the same call.
     */
    public DateRangePickerLambda(StatementCreateState.StatementDateRange range, Function0 onClick, Function3 content, int i, int kind) {
        this.kind = kind;
        this.range = range;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit result;
        switch (this.kind) {
            case 0: {
                ((Number) changed).intValue();
                StatementCreatePeriods.StatementDateRangeSheet(this.range, this.onClick, this.content, ((Composer) composer), androidx.compose.runtime.k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            default: {
                ((Number) changed).intValue();
                StatementCreatePeriods.StatementDateRangeSheet(this.range, this.onClick, this.content, ((Composer) composer), androidx.compose.runtime.k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
