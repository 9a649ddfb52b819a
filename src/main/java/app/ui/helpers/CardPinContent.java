/*
 * Keeps a card pin state and an action callback so that Compose can re-run a card pin composable
 * with them later. invoke casts its first argument to the Composer and passes the stored state and
 * callback on. classId is fixed by the constructor: 0 goes to CardPinBody and every other value
 * goes to CardPinContent. Each call returns Unit.
 */
package app.ui.helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.cardpinv2.presentation.model.CardPinState;

// Recomposition restart lambda for the card pin composables; classId picks the one to call.
public final class CardPinContent implements Function2 {
    public final int classId;
    /**
     * Handed unchanged to the composable on every restart, so each redraw reuses the state
     * captured at construction.
     */
    public final CardPinState state;
    public final Function1 onAction;

    public CardPinContent(CardPinState cardPinState, Function1 function1, int flags, int classId) {
        this.classId = classId;
        this.state = cardPinState;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.classId) {
            case 0:
                ((Integer) changed).intValue();
                CardPinComposables.CardPinBody(this.state, this.onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                CardPinComposables.CardPinContent(this.state, this.onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
