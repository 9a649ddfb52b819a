/*
 * Compose lambda that calls StatementCreateScreenKt.reasonCell again with the captured reason
 * model and click callback. Both switch branches make the same call, so kind does not change the
 * output. The flags are built from the captured position with bit 1 set, and the changed argument
 * is only cast to Number.
 */
package certificatecreate.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel;

public final class StatementReasonLambda implements Function2 {
    public final int kind;
    public final StatementCreateModel.StatementReasonModel reason;
    public final Function0 onReasonClick;
    /**
     * Example: a position of 0 is sent to k_2.w as 1, and 8 becomes 9.
     */
    public final int position;

    public StatementReasonLambda(StatementCreateModel.StatementReasonModel reason, Function0 onReasonClick, int position, int kind) {
        this.kind = kind;
        this.reason = reason;
        this.onReasonClick = onReasonClick;
        this.position = position;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                ((Number) changed).intValue();
                // The click callback is passed through unchanged. A composer argument of another
                // type fails with ClassCastException.
                StatementCreateScreenKt.reasonCell(this.reason, this.onReasonClick, ((Composer) composer), androidx.compose.runtime.k_2.w(this.position | 1));
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changed).intValue();
                StatementCreateScreenKt.reasonCell(this.reason, this.onReasonClick, ((Composer) composer), androidx.compose.runtime.k_2.w(this.position | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
