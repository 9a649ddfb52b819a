package brisafen.ui;

import androidx.compose.runtime.Composer;

import app.compose.ui.RalreZa;
import app.holders.secondary.EventDispatchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeState;

/**
 * Composable body for the amount to confirm change screen; {@code kind} 0 draws the top bar,
 * any other value draws the screen content.
 */
public final class BrisaFenChangeLambda implements Function2 {

    /**
     * 0 is set by the two-argument constructor and draws the top bar. 1 is set by the
     * three-argument constructor and draws the content.
     */
    public final int kind;
    public final BrisaFenChangeState state;
    public final Function1 onAction;

    public BrisaFenChangeLambda(BrisaFenChangeState state, Function1 onAction) {
        kind = 0;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer;
        if (kind != 0) {
            // Content branch. changedArg must be a non-null Integer, because the getClass call
            // throws on null. The flags passed on come from k_2.w(1).
            composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();

            int updatedFlags = androidx.compose.runtime.k_2.w(1);

            BrisaFenChangeContent.Content(state, this.onAction, composer, updatedFlags);

            return Unit.INSTANCE;
        } else {
            composer = (Composer) composerArg;
            final int changed = (Integer) changedArg;
            // The bar is drawn only when composer.shouldExecute accepts bit 0 and the low-two-bits test.
            // Otherwise composer.skipToGroupEnd is called.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                final String title = this.state.getTitle();

                final Function1 onAction = this.onAction;
                boolean actionChanged = composer.changed(onAction);

                Object remembered = composer.rememberedValue();
                // A new back action is built only when onAction changed or the slot holds Composer.Companion.getEmpty().
                // Otherwise the stored instance is reused.
                if (actionChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new EventDispatchAction(19, onAction);
                    composer.updateRememberedValue(remembered);
                }

                final Function0 onClickBack = (Function0) remembered;

                RalreZa.NavBarScaffold(title, false, null, null, null, onClickBack, composer, 0, 30);

            } else {
                composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        }
    }

    public BrisaFenChangeLambda(BrisaFenChangeState state, Function1 onAction, int flags) {
        kind = 1;
        this.state = state;
        this.onAction = onAction;
    }
}
