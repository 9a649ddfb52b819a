/*
 * Acts as a Compose lambda taking a Composer and a changed-flags Integer, with two behaviours
 * chosen by lambdaId. The two-argument constructor sets id 0, which draws a scaffold whose slots
 * hold the refill content. The three-argument constructor sets id 1, which restarts the composable
 * that shows the refill state.
 */
package app.dranevia.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.cache.state.ComposerUtils;
import app.cashorder.ComposeLambda;
import app.compose7.ScaffoldLayout;
import app.screens6.ScreenLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.dranevia.presentation.model.RefillState;

public final class RefillScreenLambda implements Function2 {
    public final int lambdaId;
    public final Function1 onAction;
    /**
     * Shared by both branches; the same state and callback go into the scaffold content or the
     * restart call.
     */
    public final RefillState state;

    public RefillScreenLambda(Function1 onAction, RefillState refillState) {
        this.lambdaId = 0;
        this.onAction = onAction;
        this.state = refillState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Work runs unless the low two bits of the flags equal 2 and the composer allows
                // skipping. For example, a value of 2 gives (2 & 3) == 2, so the group may be
                // skipped, while 0 gives a true first argument and forces execution.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    final Function1 callback = this.onAction;
                    // Two keyed composable lambdas fill the scaffold's slots. The first gets only
                    // the callback, and the second gets the state and the callback.
                    ScaffoldLayout.render(null, null, ComposerUtils.composableLambda(-2071652061, new ComposeLambda(11, callback), composer), null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposerUtils.composableLambda(519305738, new ScreenLambda(14, this.state, callback), composer), composer, 384, 12582912, 131067);
                }
                return Unit.INSTANCE;
            default:
                Composer restartComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming flags are ignored; the restart call passes fresh flags built from
                // 1.
                RefillScreenKt.showRefillState(this.state, this.onAction, restartComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is never read; it only tells this overload apart from the other
     * constructor.
     */
    public RefillScreenLambda(RefillState refillState, Function1 onAction, int i) {
        this.lambdaId = 1;
        this.state = refillState;
        this.onAction = onAction;
    }
}
