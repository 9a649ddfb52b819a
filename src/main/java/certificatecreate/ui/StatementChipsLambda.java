/*
 * Compose lambda that calls StatementCreateScreenKt.chipsRow again with the captured chip model
 * and click callback. Both switch branches are identical. The changed argument is only checked to
 * be a Number. The flags come from the captured position with bit 1 set, passed through k_2.w.
 */
package certificatecreate.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel;

public final class StatementChipsLambda implements Function2 {
    public final int kind;
    public final StatementCreateModel.StatementChipsModel chips;
    public final Function1 onChipClick;
    /**
     * Example: a position of 4 is sent to k_2.w as 5, and 5 stays 5.
     */
    public final int position;

    public StatementChipsLambda(StatementCreateModel.StatementChipsModel chips, Function1 onChipClick, int position, int kind) {
        this.kind = kind;
        this.chips = chips;
        this.onChipClick = onChipClick;
        this.position = position;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                ((Number) changed).intValue();
                // The composer argument is cast to Composer, and the click callback is handed on
                // unchanged, so chip taps reach the same function the caller supplied.
                StatementCreateScreenKt.chipsRow(this.chips, this.onChipClick, ((Composer) composer), androidx.compose.runtime.k_2.w(this.position | 1));
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changed).intValue();
                StatementCreateScreenKt.chipsRow(this.chips, this.onChipClick, ((Composer) composer), androidx.compose.runtime.k_2.w(this.position | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
