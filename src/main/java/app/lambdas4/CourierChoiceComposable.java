/*
 * Renders the courier choice screen for a pickup point fragment through one Function2 with two
 * modes. Mode 0 draws a Vienna surface whose content is a new instance of this class in mode 1, so
 * the same fragment reaches the inner body. Mode 1 reads the fragment's view model, remembers a
 * callback tied to the fragment, and passes both to ChoiceScreen.
 */
package app.lambdas4;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.navigation.route.ReceiverActionFunction;
import app.ui.vienna.ViennaUiUtils;

import ru.telvoro.alledex.presentation.ui.fragment.PickupPointCourierChoiceFragment;

import alledex.ui.CourierChoiceScreen;
import alledex.viewmodel.PickupPointViewModel;

import app.cache.state.q_2;

public final class CourierChoiceComposable implements Function2 {
    /**
     * 0 selects the surface wrapper; every other value selects the screen body.
     */
    public final int mode;

    public final PickupPointCourierChoiceFragment fragment;

    public CourierChoiceComposable(PickupPointCourierChoiceFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // With changed equal to 2 the first argument is false and the composer may skip;
                // with changed 0 it is true and the body runs. When skipped, skipToGroupEnd keeps
                // the composition groups aligned.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0F, q_2.d(1256376196, new CourierChoiceComposable(fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PickupPointCourierChoiceFragment fragment = this.fragment;
                    // getValue resolves the fragment's lazy holder; the cast expects a
                    // PickupPointViewModel.
                    PickupPointViewModel viewModel = (PickupPointViewModel) fragment.lazyItems.getValue();
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object remembered = composer.rememberedValue();
                    // Recreate the callback only when the fragment instance changes
                    if (fragmentChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ReceiverActionFunction(fragment, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered ReceiverActionFunction is passed on as a no-argument
                    // callback.
                    CourierChoiceScreen.ChoiceScreen(viewModel, (Function0) (KFunction) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
