/*
 * Adapts one of two cards-screen composables to a function of a Composer and an Integer, keeping
 * the state, callback and changed flags it was built with, so the composable can be called again
 * later with the same inputs.
 */
package app.amountinput2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.c2cv2.presentation.model.cards.CardsState;

public final class CardsStateLambda implements Function2 {
    public final int classId;
    public final CardsState state;
    public final Function1 callback;
    public final int changed;

    public CardsStateLambda(CardsState cardsState, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.state = cardsState;
        this.callback = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 routes to CardsTopBar; any other classId, not just 1, routes to CardsContent.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The low bit of the stored changed flags is forced on before the value goes to
                // the composable with the Composer, the same as in the other branch.
                int iW = androidx.compose.runtime.k_2.w(this.changed | 1);
                TransferCardsScreen.CardsTopBar(this.state, this.callback, composer, iW);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iW2 = androidx.compose.runtime.k_2.w(this.changed | 1);
                TransferCardsScreen.CardsContent(this.state, this.callback, composer2, iW2);
                return Unit.INSTANCE;
        }
    }
}
