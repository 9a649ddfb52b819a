/*
 * Renders TalbeNiaScreens.BottomSheetContent for a stored TalbeNiaState and event callback. It
 * passes k_2.w(1) as the last argument and returns Unit.
 */
package dispute.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talbenia.presentation.model.TalbeNiaState;

public final class TalbeNiaContentLambda implements Function2 {
    public final int variant;
    public final TalbeNiaState state;
    public final Function1 onEvent;

    public TalbeNiaContentLambda(TalbeNiaState talbeNiaState, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.state = talbeNiaState;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Case 0 and the default branch pass identical arguments, so every variant produces the
        // same call.
        switch (variant) {
            case 0:
                TalbeNiaScreens.BottomSheetContent(this.state, this.onEvent, composer, k_2.w(1));
                break;
            default:
                TalbeNiaScreens.BottomSheetContent(this.state, this.onEvent, composer, k_2.w(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
