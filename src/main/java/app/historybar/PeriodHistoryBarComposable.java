/*
 * Wraps PeriodComposables.PeriodItem, with a captured period and two callbacks, as a function of a
 * Composer and an Integer flag value. The three-argument constructor sets mode 0, which calls
 * PeriodItem with mask 0 only when currentComposer.A returns true and otherwise calls m; the
 * four-argument constructor sets mode 1, which always calls PeriodItem with the mask from
 * k_2.w(1).
 */
package app.historybar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.dorlevan.domain.model.PeriodEntity;

public final class PeriodHistoryBarComposable implements Function2 {
    public final int mode;

    public final PeriodEntity period;

    public final Function0 onFirstAction;

    public final Function0 onSecondAction;

    public PeriodHistoryBarComposable(PeriodEntity period, Function0 onFirstAction, Function0 onSecondAction) {
        this.mode = 0;
        this.period = period;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
    }

    public Object invoke(Object composer, Object changed) {
        switch(this.mode) {
            case 0:
                Composer currentComposer = (Composer)composer;
                int changedFlags = (Integer)changed;
                // With changed = 1, A gets 1 and true; with changed = 6 the low bits are 2, so it
                // gets 0 and false.
                if (currentComposer.A(changedFlags & 1, (changedFlags & 3) != 2)) {
                    int mask = 0;
                    PeriodComposables.PeriodItem(this.period, this.onFirstAction, this.onSecondAction, currentComposer, mask);
                } else {
                    currentComposer.m();
                }

                return Unit.INSTANCE;
            default:
                Composer composer1 = (Composer)composer;
                int mask = k_2.w(1);
                PeriodComposables.PeriodItem(this.period, this.onFirstAction, this.onSecondAction, composer1, mask);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is never read; only its presence selects mode 1.
     */
    public PeriodHistoryBarComposable(PeriodEntity period, Function0 onFirstAction, Function0 onSecondAction, int i) {
        this.mode = 1;
        this.period = period;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
    }
}
