/*
 * Callback that, when invoked with a Composer, calls HistoryComposablesKt.HistoryBar with the
 * values captured at construction. These are the period, three flags, the HistoryBarState, seven
 * callbacks and the modifier. Nothing is recomputed between calls, so each invocation passes the
 * same inputs, and the final flag argument is computed from the constant 1.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.dorlevan.domain.model.PeriodEntity;
import ru.telvoro.dorlevan.presentation.ui.compose.historybar.HistoryBarState;

public final class HistoryBarLambda implements Function2 {
    public final PeriodEntity period;

    public final boolean isLoading;

    public final boolean isSelected;

    public final boolean isEnabled;

    public final HistoryBarState historyState;

    public final Function0 onPrevious;

    public final Function0 onNext;

    public final Function0 onToday;

    public final Function0 onSelect;

    public final Function0 onClear;

    public final Function0 onOpen;

    public final Function0 onClose;

    public final Modifier modifier;

    /**
     * The arguments are stored one-to-one, and invoke forwards them by position, so their order
     * must stay the order HistoryBar expects.
     */
    public HistoryBarLambda(PeriodEntity period, boolean isLoading, boolean isSelected, boolean isEnabled, HistoryBarState historyState, Function0 onPrevious, Function0 onNext, Function0 onToday, Function0 onSelect, Function0 onClear, Function0 onOpen, Function0 onClose, Modifier modifier, int changed) {
        this.period = period;
        this.isLoading = isLoading;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.historyState = historyState;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onToday = onToday;
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The thirteen captured values go in declaration order, followed by the composer.
        HistoryComposablesKt.HistoryBar(this.period, this.isLoading, this.isSelected, this.isEnabled, this.historyState, this.onPrevious, this.onNext, this.onToday, this.onSelect, this.onClear, this.onOpen, this.onClose, this.modifier, composer, k_2.w(1));
        return Unit.INSTANCE;
    }
}
