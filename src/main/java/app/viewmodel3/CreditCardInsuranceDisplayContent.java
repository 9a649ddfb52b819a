/*
 * Compose content for the credit card insurance display fragment, built as a Function2 over the
 * Composer and an int of flags. The outer kind draws a viennaSurface whose content is a new kind 1
 * instance of this class. That inner instance reads the view model state and draws
 * CreditCardInsuranceDisplay, using the view model's perform method as its event callback.
 */
package app.viewmodel3;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.ui.vienna.ViennaUiUtils;

import cydetra.display.CreditCardInsuranceDisplayKt;

import ralrator.viewmodel.InsuranceDisplayViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewState;
import ru.telvoro.ralrator.presentation.ui.fragment.CreditCardInsuranceDisplayFragment;

// Kind 0 wraps the content in a surface; any other kind renders the screen itself.
public final class CreditCardInsuranceDisplayContent implements Function2 {
    public final int kind;
    public final CreditCardInsuranceDisplayFragment fragment;

    public CreditCardInsuranceDisplayContent(CreditCardInsuranceDisplayFragment creditCardInsuranceDisplayFragment, int i) {
        this.kind = i;
        this.fragment = creditCardInsuranceDisplayFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The boxed flags argument is unboxed to int before dispatch.
                return surfaceContent(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return screenContent(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    private static Unit surfaceContent(CreditCardInsuranceDisplayFragment creditCardInsuranceDisplayFragment, Composer composer, int i) {
        // With i = 2 the check passes false and 0 and the composer may skip; with i = 3 it passes
        // true and 1.
        if (composer.shouldExecute((i & 3) != 2, (i & 1) != 0 ? 1 : 0)) {
            // The kind 1 content is wrapped by rememberUpdatedFunction under its own fixed key.
            // The surface gets null, null, 0, 3072 and 7 for its other arguments.
            ViennaUiUtils.viennaSurface(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(2039367239, new CreditCardInsuranceDisplayContent(creditCardInsuranceDisplayFragment, 1), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit screenContent(CreditCardInsuranceDisplayFragment creditCardInsuranceDisplayFragment, Composer composer, int i) {
        Lazy lazy;
        Object obj;
        // Only the Lazy holder is read here, before the skip check.
        lazy = creditCardInsuranceDisplayFragment.viewModel;
        if (composer.shouldExecute((i & 3) != 2, (i & 1) != 0 ? 1 : 0)) {
            // Loading is supplied as the initial value, so the state is passed on with no null
            // check and no replace groups, and the display is drawn on every executed composition.
            CreditCardInsuranceDisplayViewState creditCardInsuranceDisplayViewState = (CreditCardInsuranceDisplayViewState) CommonFactories.rememberLiveDataStateOf(((InsuranceDisplayViewModel) lazy.getValue()).state(), CreditCardInsuranceDisplayViewState.Loading.INSTANCE, composer, 48).getValue();
            InsuranceDisplayViewModel viewModel = (InsuranceDisplayViewModel) lazy.getValue();
            boolean changed = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            // The perform reference is rebuilt only on the first composition or when the view
            // model instance changes, so recompositions reuse the stored callback.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                obj = new PerformReference(1, viewModel, InsuranceDisplayViewModel.class, "perform",
                        "perform(Lru/telvoro/ralrator/presentation/model/CreditCardInsuranceDisplayViewEvent;)V",
                        0, 2);
                composer.updateRememberedValue(obj);
            } else {
                obj = remembered;
            }
            // The remembered reference is cast to Function1 so the display can send it one event
            // at a time.
            CreditCardInsuranceDisplayKt.CreditCardInsuranceDisplay(creditCardInsuranceDisplayViewState, (Function1) ((KFunction) obj), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
