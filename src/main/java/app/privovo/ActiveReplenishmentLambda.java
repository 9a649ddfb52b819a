/*
 * Case 0 gives ViennaUiUtils.viennaSurface a new instance of this class built with selector 1. It
 * is passed through ComposerUtils.rememberUpdatedFunction under a fixed key, so the surface's
 * content runs the default branch. The default branch reads the fragment's model and interactor
 * holders and passes their values to ConfirmationScreen. Both branches let composer.shouldExecute
 * decide between drawing and skipping the group.
 */
package app.privovo;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.meldalia.domain.interactor.ConfirmReplenishmentActivationInteractor;
import ru.telvoro.meldalia.presentation.ActiveReplenishmentConfirmationModel;
import ru.telvoro.meldalia.presentation.ui.fragment.ActiveReplenishmentConfirmationFragment;

import app.cache.state.ComposerUtils;
import app.ui.vienna.ViennaUiUtils;

import meldalia.ui.ReplenishmentConfirmationComposables;

/* Content lambda of the fragment: case 0 wraps the screen in a surface, the default case draws the screen. */
public final class ActiveReplenishmentLambda implements Function2<Composer, Integer, Unit> {
    public final ActiveReplenishmentConfirmationFragment $fragment;
    public final int $switchListener;

    /**
     * A selector of 0 picks the surface wrapper, and any other value draws the screen.
     */
    public ActiveReplenishmentLambda(ActiveReplenishmentConfirmationFragment activeReplenishmentConfirmationFragment, int i) {
        this.$switchListener = i;
        this.$fragment = activeReplenishmentConfirmationFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        switch (this.$switchListener) {
            case 0: {
                int intValue = num.intValue();
                // Bit 0 of num, and whether its low two bits are not 2, go to composer.shouldExecute. When it
                // returns false, composer.skipToGroupEnd() runs instead of the content.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The nested lambda shares $fragment with this instance, so both branches act
                    // on the same fragment.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1178104185, new ActiveReplenishmentLambda(this.$fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue = num.intValue();
                // This is the same gate as in case 0; when it fails, ConfirmationScreen is not
                // called.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ActiveReplenishmentConfirmationFragment activeReplenishmentConfirmationFragment = this.$fragment;
                    // getValue() is called on both holders each time this branch draws, and the
                    // casts require them to yield these exact types.
                    ReplenishmentConfirmationComposables.ConfirmationScreen((ActiveReplenishmentConfirmationModel) activeReplenishmentConfirmationFragment.model.getValue(), (ConfirmReplenishmentActivationInteractor) activeReplenishmentConfirmationFragment.interactor.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
