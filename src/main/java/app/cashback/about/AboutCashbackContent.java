/*
 * Supplies the Compose content for the about-cashback screen, with the behaviour chosen by kind.
 * Kind 0 renders a Vienna surface and hands it a remembered kind-1 instance over the same
 * fragment. Kind 1 reads the fragment's view model state and shows the cashback steps with the
 * formatted base cashback value. That screen also gets a callback bound to the view model's
 * perform method. Both branches skip all work when the composer reports that nothing needs
 * recomposing.
 */
package app.cashback.about;

import app.cache.state.ComposerUtils;
import androidx.compose.runtime.Composer;

import cashback.calculator.ZalleLixViewModel;

import app.events.objects.AboutCashbackViewState;

import bravitro.mock.RestApiReferenceFunction;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;


import app.common.util.CommonFactories;

import ru.telvoro.zallelix.presentation.ui.aboutcashback.AboutCashbackFragment;

import app.ui.vienna.ViennaUiUtils;

public final class AboutCashbackContent implements Function2 {

    /**
     * Picks the branch in invoke: 0 renders the surface wrapper, and any other value renders the
     * cashback steps content.
     */
    public final int kind;
    public final AboutCashbackFragment fragment;

    public AboutCashbackContent(AboutCashbackFragment aboutCashbackFragment , int kind) {
        this.kind = kind;
        this.fragment = aboutCashbackFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0:
                // Wraps the kind 1 content in a Vienna surface
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                // The low two bits of the changed mask are checked: the value 2 in them means
                // nothing changed, so the body may be skipped; bit 0 is passed along as the force
                // flag.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A fresh kind-1 instance over the same fragment is wrapped through
                    // rememberUpdatedFunction, so the surface's inner content is the default
                    // branch below.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(308858644, new AboutCashbackContent(fragment , 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                final Lazy lazy2 = fragment.viewModel;
                Composer composer2 = (Composer) o;
                int intValue2 = (Integer) o2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Until the live data emits, the state falls back to a view state built with
                    // an empty string, so the screen renders before the first real state arrives.
                    String str = ((AboutCashbackViewState) CommonFactories.rememberLiveDataStateOf(((ZalleLixViewModel) lazy2.getValue()).state(), new AboutCashbackViewState(""), composer2, 0).getValue()).getBaseCashbackValueFormatted();
                    ZalleLixViewModel zalleLixViewModel = (ZalleLixViewModel) lazy2.getValue();
                    // changedInstance reports whether the view model differs from the one seen in
                    // the last composition, which decides whether the cached callback is still
                    // bound to the right object.
                    boolean J = composer2.changedInstance(zalleLixViewModel);
                    Object H = composer2.rememberedValue();
                    Object function1 = H;
                    // A new perform reference is created and passed to B only when J returns true
                    // or H returns Composer.Companion.getEmpty(). Otherwise H's value is reused as the callback.
                    if (J || H == Composer.Companion.getEmpty()) {
                        RestApiReferenceFunction restApiReferenceFunction = new RestApiReferenceFunction(1, zalleLixViewModel, ZalleLixViewModel.class, "perform", "perform(Lru/telvoro/zallelix/presentation/ui/aboutcashback/model/AboutCashbackViewEvent;)V", 0, 8);
                        composer2.updateRememberedValue(restApiReferenceFunction);
                        function1 = restApiReferenceFunction;
                    }
                    // The formatted value and the remembered perform reference, cast to a
                    // one-argument function, drive the steps screen.
                    CashbackStepsScreen.cashbackSteps(0, composer2, str, (Function1) (KFunction) function1);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
