/*
 * Compose body for the amount to confirm screen. The constructor that was used sets kind, and
 * invoke branches on it: kind 0 draws a navigation bar whose back action is remembered across
 * recompositions, and kind 1 draws BrisaFenContent. Both read the same state and action callback.
 */
package brisafen.ui;

import androidx.compose.runtime.Composer;

import app.compose.ui.RalreZa;
import app.holders.secondary.EventDispatchAction;
import app.utils.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenState;

/**
 * Composable body for the amount to confirm screen; {@code kind} 0 draws the top bar,
 * any other value draws the screen content.
 */
public final class BrisaFenLambda implements Function2 {

    public final int kind;
    public final BrisaFenState state;
    public final Function1 onAction;

    /**
     * The two-argument form creates the top bar body, with kind 0.
     */
    public BrisaFenLambda(BrisaFenState state, Function1 onAction) {
        kind = 0;
        this.state = state;
        this.onAction = onAction;
    }

    /**
     * The three-argument form creates the content body, with kind 1. The flags value is not kept.
     */
    public BrisaFenLambda(BrisaFenState state, Function1 onAction, int flags) {
        kind = 1;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;

        final int changed;
        int updatedFlags;
        int kind = this.kind;
        switch (kind) {
            case 0:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;

                // Example: a changed value of 2 passes false as the first argument, and 3 passes
                // true with bit 1 set. When shouldExecute declines, the group is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    final BrisaFenState state = this.state;
                    final String title = StringResources.stringResource(composer, state.getTitleRes());

                    final boolean progressVisible = state.isAppBarProgressVisible();

                    // Progress is 1.0 while the app bar progress is visible. Otherwise it is null.
                    final Float progress = progressVisible ? 1.0f : null;

                    final Function1 onAction = this.onAction;
                    boolean actionChanged = composer.changed(onAction);

                    Object remembered = composer.rememberedValue();
                    // A new back action is built only when onAction changed or the slot holds Composer.Companion.getEmpty().
                    // Otherwise the remembered instance is reused.
                    if (actionChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new EventDispatchAction(25, onAction);
                        composer.updateRememberedValue(remembered);
                    }

                    final Function0 onClickBack = (Function0) remembered;

                    RalreZa.NavBarScaffold(title, false, progress, null, null, onClickBack, composer, 0, 26);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                updatedFlags = androidx.compose.runtime.k_2.w(1);

                BrisaFenScreenKt.BrisaFenContent(this.state, this.onAction, composer, updatedFlags);

                return Unit.INSTANCE;
        }
    }
}
