package brisafen.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeVerifyState;

/**
 * Composable body drawing the details of the amount to confirm change verify screen.
 */
public final class BrisaFenChangeVerifyLambda implements Function2 {

    /**
     * The constructors set this the other way round from the sibling lambdas: the one-argument
     * constructor sets 1 and the constructor with flags sets 0.
     */
    public final int kind;
    public final BrisaFenChangeVerifyState state;

    public BrisaFenChangeVerifyLambda(BrisaFenChangeVerifyState state) {
        kind = 1;
        this.state = state;
    }

    public BrisaFenChangeVerifyLambda(BrisaFenChangeVerifyState state, int flags) {
        kind = 0;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;

        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // Both branches draw DetailsContent. Kind 0 always draws, with k_2.w(1) as flags. Other
        // kinds pass 0 and draw only when composer.shouldExecute allows it.
        switch (kind) {
            case 0:
                // Throws NullPointerException if changedArg is null.
                changed.getClass();

                int updatedFlags = androidx.compose.runtime.k_2.w(1);

                BrisaFenChangeVerifyContent.DetailsContent(this.state, composer, updatedFlags);

                break;
            default:
                int changedValue = changed;
                if (composer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    BrisaFenChangeVerifyContent.DetailsContent(state, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
        }

        return Unit.INSTANCE;
    }
}
