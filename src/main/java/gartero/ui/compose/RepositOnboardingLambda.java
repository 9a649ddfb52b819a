/*
 * Renders the RepositOnboardingFragment screen as composable content at two levels, picked by
 * selector. Selector 0 draws a surface whose content is a remembered selector 1 instance. Selector
 * 1, or any other value, collects the onboarding view model's state and hands it, with an event
 * callback, to OnboardingScreen.Content. The callback references the view model's perform method.
 * It is rebuilt only when the view model instance changes or nothing has been remembered yet.
 */
package gartero.ui.compose;

import androidx.compose.runtime.Composer;

import app.broker.notes.RepositOnboardingViewModel;
import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.onboarding.OnboardingScreen;
import app.ui.vienna.ViennaUiUtils;

import codeword.demo.ApiCallReference;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.gartero.presentation.model.onboarding.RepositOnboardingState;
import ru.telvoro.gartero.presentation.ui.fragment.RepositOnboardingFragment;

public final class RepositOnboardingLambda implements Function2 {
    public final int selector;
    /**
     * Supplies the lazily created onboarding view model that the inner level reads.
     */
    public final RepositOnboardingFragment fragment;

    public RepositOnboardingLambda(RepositOnboardingFragment repositOnboardingFragment, int i) {
        this.selector = i;
        this.fragment = repositOnboardingFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object value;
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberLambda(-687781322, new RepositOnboardingLambda(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The Lazy creates the view model on its first getValue, and it is read twice
                // below.
                Lazy lazy = this.fragment.viewModel;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // RepositOnboardingState.Loading is passed as the initial value used before
                    // the state source provides one.
                    RepositOnboardingState state = (RepositOnboardingState) CommonFactories.collectAsState(((RepositOnboardingViewModel) lazy.getValue()).state(), RepositOnboardingState.Loading.INSTANCE, composer2, 48).getValue();
                    RepositOnboardingViewModel viewModel = (RepositOnboardingViewModel) lazy.getValue();
                    // changedInstance compares viewModel with the instance recorded in the
                    // previous composition.
                    boolean changed = composer2.changedInstance(viewModel);
                    Object remembered = composer2.rememberedValue();
                    // The callback is rebuilt only when J reports viewModel changed or H returns
                    // Composer.Companion.getEmpty(). Otherwise the held value is reused.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The two strings name viewModel's perform method and its signature, so
                        // they must stay in step if that method changes.
                        value = new ApiCallReference(1, viewModel, RepositOnboardingViewModel.class, "perform", "perform(Lru/telvoro/gartero/presentation/model/onboarding/RepositOnboardingEvent;)V", 0, 6);
                        composer2.updateRememberedValue(value);
                    } else {
                        value = remembered;
                    }
                    // Content receives the collected state and the remembered callback, cast to
                    // Function1.
                    OnboardingScreen.Content(state, (Function1) value, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
