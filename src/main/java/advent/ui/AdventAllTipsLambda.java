/*
 * Adapts AdventAllTipsKt.AllTips into a two-argument function of a Composer and an Integer, and
 * forwards the model, delegate and onAction it holds. The three-argument constructor gives kind 0.
 * That kind is a body that asks the composer before drawing. The four-argument constructor gives
 * kind 1, which calls AllTips every time with flags from k_2.w(1).
 */
package advent.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.auth3.TaggedDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.advent.presentation.model.AdventAllTipsModel;

public final class AdventAllTipsLambda implements Function2 {
    // 0: content body that may skip, otherwise: recomposition restart
    public final int kind;
    public final AdventAllTipsModel model;
    public final TaggedDelegate delegate;
    public final Function1 onAction;

    public AdventAllTipsLambda(AdventAllTipsModel model, TaggedDelegate delegate, Function1 onAction) {
        kind = 0;
        this.model = model;
        this.delegate = delegate;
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
                    int intValue = changed;
                    // With changed = 2 the low two bits equal 2, so the first argument is false
                    // and the low bit is 0. With changed = 3 the first argument is true. When
                    // shouldExecute declines, skipToGroupEnd leaves the group as it was last
                    // composed.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        AdventAllTipsKt.AllTips(model, delegate, onAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    changed.getClass();
                    int flags = k_2.w(1);
                    AdventAllTipsKt.AllTips(model, delegate, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    public AdventAllTipsLambda(AdventAllTipsModel model, TaggedDelegate delegate, Function1 onAction, int changed) {
        kind = 1;
        this.model = model;
        this.delegate = delegate;
        this.onAction = onAction;
    }
}
