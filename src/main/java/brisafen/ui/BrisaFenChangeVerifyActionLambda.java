/*
 * Compose body that draws BrisaFenChangeVerifyContent.Content with the stored state and action
 * callback. The flags always come from k_2.w(1), whatever changed value is passed in.
 */
package brisafen.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeVerifyState;

/**
 * Composable body drawing the content of the amount to confirm change verify screen.
 */
public final class BrisaFenChangeVerifyActionLambda implements Function2 {

    public final int kind;
    public final BrisaFenChangeVerifyState state;
    public final Function1 onAction;

    /**
     * The flags argument is not stored. The kind value comes from the caller.
     */
    public BrisaFenChangeVerifyActionLambda(BrisaFenChangeVerifyState state, Function1 onAction, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        int updatedFlags;
        // Both cases run the same code, so kind does not change what is drawn.
        switch (kind) {
            case 0:
                updatedFlags = androidx.compose.runtime.k_2.w(1);

                BrisaFenChangeVerifyContent.Content(state, onAction, composer, updatedFlags);

                break;
            default:
                updatedFlags = androidx.compose.runtime.k_2.w(1);

                BrisaFenChangeVerifyContent.Content(state, onAction, composer, updatedFlags);

                break;
        }

        return Unit.INSTANCE;
    }
}
