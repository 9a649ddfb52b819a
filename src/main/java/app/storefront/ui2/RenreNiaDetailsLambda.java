/*
 * Compose slot lambda whose id picks one of three renderings of the same state and event handler.
 * Id 0 draws the top block, id 1 draws the invest button, and any other id draws the full content,
 * all through RenreNiaComposables. The two-argument constructor fixes id 1, and the four-argument
 * one takes its id from the last argument.
 */
package app.storefront.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.calvaro.presentation.model.RenreNiaDetailsState;

public final class RenreNiaDetailsLambda implements Function2 {
    public final int id;
    public final RenreNiaDetailsState state;
    public final Function1 onEvent;

    public RenreNiaDetailsLambda(RenreNiaDetailsState state, Function1 onEvent) {
        this.id = 1;
        this.state = state;
        this.onEvent = onEvent;
    }

    public RenreNiaDetailsLambda(RenreNiaDetailsState renreNiaDetailsState, Function1 function1, int i, int i2) {
        id = i2;
        state = renreNiaDetailsState;
        onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Object obj3;
        int variant = id;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (variant) {
            case 0:
                RenreNiaDetailsState renreNiaDetailsState = state;
                Function1 function1 = onEvent;
                // getClass() on the Integer only forces a null check. Its value is not read in
                // this branch.
                num.getClass();
                RenreNiaComposables.topBlock(renreNiaDetailsState, function1, composer, k_2.w(1));
                obj3 = Unit.INSTANCE;
                break;
            case 1:
                // For example, a mask of 6 has low bits 2, so a skipping composer ends the group
                // without drawing. Masks of 0, 1 or 3 pass true as the first shouldExecute
                // argument.
                i = num.intValue();
                RenreNiaDetailsState renreNiaDetailsState2 = state;
                Function1 function12 = onEvent;
                // Draws the button only when the composition is not skipped.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // The button gets flags 0, the state's button title and the raw event handler,
                    // which it invokes itself.
                    RenreNiaComposables.investButton(0, composer, renreNiaDetailsState2.getButtonTitle(), function12);
                    obj3 = Unit.INSTANCE;
                    break;
                } else {
                    composer.skipToGroupEnd();
                    obj3 = Unit.INSTANCE;
                    break;
                }
            default:
                RenreNiaDetailsState renreNiaDetailsState3 = state;
                Function1 function13 = onEvent;
                num.getClass();
                RenreNiaComposables.renreNiaContent(renreNiaDetailsState3, function13, composer, k_2.w(1));
                obj3 = Unit.INSTANCE;
                break;
        }
        return obj3;
    }
}
