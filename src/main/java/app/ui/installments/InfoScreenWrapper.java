/*
 * Re-runs one composable with the arguments it was first called with. Kind 0 calls InfoScreen, and
 * any other kind calls NextPaymentTooltip. Each gets the stored model, onEvent and changed flags,
 * with the 1 bit set, passed through k_2.w.
 */
package app.ui.installments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brarera.presentation.model.InfoScreenModel;

public final class InfoScreenWrapper implements Function2 {

    /**
     * The changed flags of the first call, stored so that a rerun can pass them again.
     */
    public final int changed;
    public final InfoScreenModel model;
    public final Function1 onEvent;
    public final int kind;

    public InfoScreenWrapper(InfoScreenModel infoScreenModel, Function1 function1, int changed, int kind) {
        this.kind = kind;
        this.model = infoScreenModel;
        this.onEvent = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                InfoScreenKt.InfoScreen(this.model, this.onEvent, composer, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                InstallmentScreenKt.NextPaymentTooltip(this.model, this.onEvent, composer2, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
