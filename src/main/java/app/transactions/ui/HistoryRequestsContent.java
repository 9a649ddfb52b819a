/*
 * Wraps HistoryRequestsUi.TopBar as a Function2 of a Composer and an Integer, with a fixed
 * delegate, state and onAction. Kind 0 calls it directly with flags from k_2.w(1). Any other kind
 * first asks the composer whether to run, and passes 0 as flags when it does.
 */
package app.transactions.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.auth3.TaggedDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brarelin.presentation.model.HistoryRequestsState;

public final class HistoryRequestsContent implements Function2 {
    // 0: recomposition restart, otherwise: content body that may skip
    public final int kind;
    public final TaggedDelegate delegate;
    public final HistoryRequestsState state;
    public final Function1 onAction;

    /**
     * The three-argument constructor yields kind 1, the skippable body, and the four-argument one
     * yields kind 0. This is the reverse of the pairing in AdventAllTipsLambda.
     */
    public HistoryRequestsContent(TaggedDelegate delegate, HistoryRequestsState state, Function1 onAction) {
        kind = 1;
        this.delegate = delegate;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    changed.getClass();
                    int flags = k_2.w(1);
                    HistoryRequestsUi.TopBar(delegate, state, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int intValue = changed;
                    // changed = 2 makes the first argument false and the low bit 0; any other
                    // low-two-bit pattern makes it true. If the run is declined, the composer
                    // skips to the group end.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        HistoryRequestsUi.TopBar(delegate, state, onAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public HistoryRequestsContent(TaggedDelegate delegate, HistoryRequestsState state, Function1 onAction, int changed) {
        kind = 0;
        this.delegate = delegate;
        this.state = state;
        this.onAction = onAction;
    }
}
