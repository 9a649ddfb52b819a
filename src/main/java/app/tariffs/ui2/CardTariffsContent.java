/*
 * Renders the card tariffs and conditions screen in Compose as a two-argument function that takes
 * a Composer and an int of change flags. Index 0 wraps the content in a Vienna surface, whose body
 * is another instance of this class with index 1. Any other index draws TariffAndConditionsScreen
 * with back, open-PDF and open-web callbacks bound to the router held by the fragment. The
 * callbacks are stored in the composition and rebuilt only when the router instance changes.
 */
package app.tariffs.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.welcome.presentation.navigation.Router;
import ru.telvoro.welcome.presentation.ui.tariffs.CardTariffsAndConditionsFragment;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.ComposerUtils;

import app.dispatch8.ChartFunctionReference;
import app.dispatch8.ApiCallReference;

public final class CardTariffsContent implements Function2 {
    public final int classId;
    public final CardTariffsAndConditionsFragment fragment;

    public CardTariffsContent(CardTariffsAndConditionsFragment cardTariffsAndConditionsFragment, int i) {
        this.classId = i;
        this.fragment = cardTariffsAndConditionsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        CardTariffsAndConditionsFragment cardTariffsAndConditionsFragment = this.fragment;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the low two flag bits equal 2. For
                // example, flags 2 give false, so the composer may skip and call skipToGroupEnd,
                // while flags 3 always execute.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The remembered body is a new instance of this class with index 1 over the
                    // same fragment. It draws the screen inside the surface.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(1078213416, new CardTariffsContent(cardTariffsAndConditionsFragment, 1), composer), composer, 3072, 7);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Router router2 = (Router) cardTariffsAndConditionsFragment.router.getValue();
                    boolean changed = composer2.changedInstance(router2);
                    Object backAction = composer2.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // A new back reference is built and stored only when changed is true or the
                    // value read back equals Composer.Companion.getEmpty(); otherwise the value returned by H() is used as
                    // is.
                    if (changed || backAction == emptyMarker) {
                        backAction = new ChartFunctionReference(0, router2, Router.class, "back", "back()V", 0, 3);
                        composer2.updateRememberedValue(backAction);
                    }
                    // The remembered value is cast to KFunction and then to Function0, so the
                    // stored reference must implement both.
                    Function0 function0 = (Function0) ((KFunction) backAction);
                    Router router3 = (Router) cardTariffsAndConditionsFragment.router.getValue();
                    boolean changed2 = composer2.changedInstance(router3);
                    // Remembered slots are read by position. The back, PDF and web actions must be
                    // read in this same order on every recomposition, or each would pick up
                    // another's value.
                    Object openPdfAction = composer2.rememberedValue();
                    if (changed2 || openPdfAction == emptyMarker) {
                        // Its openPdfLink(II)V signature takes two ints, so the reference is used
                        // as a Function2 rather than a Function0.
                        openPdfAction = new ApiCallReference(2, router3, Router.class, "openPdfLink", "openPdfLink(II)V", 0, 18);
                        composer2.updateRememberedValue(openPdfAction);
                    }
                    Function2 function2 = (Function2) ((KFunction) openPdfAction);
                    Router router4 = (Router) cardTariffsAndConditionsFragment.router.getValue();
                    boolean changed3 = composer2.changedInstance(router4);
                    Object openWebAction = composer2.rememberedValue();
                    if (changed3 || openWebAction == emptyMarker) {
                        openWebAction = new ChartFunctionReference(0, router4, Router.class, "openTariffAndConditionsWeb", "openTariffAndConditionsWeb()V", 0, 4);
                        composer2.updateRememberedValue(openWebAction);
                    }
                    // Arguments go in this order: flags 0, the composer, the back action, the web
                    // action, then the PDF action.
                    TariffAndConditionsScreenKt.TariffAndConditionsScreen(0, composer2, function0, (Function0) ((KFunction) openWebAction), function2);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
