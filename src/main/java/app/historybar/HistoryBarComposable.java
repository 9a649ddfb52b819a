/*
 * Adapts HistoryBarComposables.HistoryBar, with a captured state and four callbacks, to a
 * two-argument function taking a Composer and an Integer. The constructor used fixes mode: the
 * five-argument one sets 0 and the six-argument one sets 1. Mode 0 reads the changed flags and
 * calls HistoryBar with mask 0 only when the composer's A call returns true, otherwise calling m
 * instead. Mode 1 ignores the incoming flags and always calls HistoryBar with the mask from
 * k_2.w(1).
 */
package app.historybar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.dorlevan.presentation.ui.compose.historybar.HistoryBarState;

public final class HistoryBarComposable implements Function2 {
    public final int mode;

    public final HistoryBarState historyBarState;

    public final Function0 onFirstAction;

    public final Function0 onSecondAction;

    public final Function0 onThirdAction;

    public final Function0 onFourthAction;

    public HistoryBarComposable(HistoryBarState historyBarState, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction) {
        this.mode = 0;
        this.historyBarState = historyBarState;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
    }

    public Object invoke(Object composer, Object changed) {
        switch(this.mode) {
            case 0:
                Composer currentComposer = (Composer)composer;
                // The Integer cast and unboxing throw if changed is null or not an Integer.
                int changedFlags = (Integer)changed;
                // A receives the lowest flag bit and whether the two low bits differ from 2; for
                // example changed = 3 gives 1 and true, while changed = 2 gives 0 and false, the
                // only low-bit pattern that yields false.
                if (currentComposer.A(changedFlags & 1, (changedFlags & 3) != 2)) {
                    int mask = 0;
                    HistoryBarComposables.HistoryBar(this.historyBarState, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, currentComposer, mask);
                } else {
                    currentComposer.m();
                }

                return Unit.INSTANCE;
            default:
                Composer composer1 = (Composer)composer;
                int mask = k_2.w(1);
                HistoryBarComposables.HistoryBar(this.historyBarState, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, composer1, mask);
                return Unit.INSTANCE;
        }
    }

    /**
     * The trailing int is never read; only choosing this overload selects mode 1.
     */
    public HistoryBarComposable(HistoryBarState historyBarState, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, int i) {
        this.mode = 1;
        this.historyBarState = historyBarState;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
    }
}
