/*
 * Compose content for the credit card insurance disable fragment, packaged as a Function2 that
 * takes the Composer and an int of flags. The outer kind draws a viennaSurface whose content is a
 * new instance of this class with kind 1. That inner instance observes the fragment's view model
 * state and, once a state is present, draws CreditCardInsuranceDisableScreen with the view model's
 * perform method as the event callback.
 */
package app.viewmodel3;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.ui.vienna.ViennaUiUtils;

import cydetra.display.CreditCardInsuranceDisableScreen;

import ralrator.viewmodel.InsuranceDisableViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisableViewState;
import ru.telvoro.ralrator.presentation.ui.fragment.CreditCardInsuranceDisableFragment;

// Kind 0 wraps the content in a surface; any other kind renders the screen itself.
public final class CreditCardInsuranceDisableContent implements Function2 {
    public final int kind;
    public final CreditCardInsuranceDisableFragment fragment;

    public CreditCardInsuranceDisableContent(CreditCardInsuranceDisableFragment creditCardInsuranceDisableFragment, int i) {
        this.kind = i;
        this.fragment = creditCardInsuranceDisableFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument arrives boxed and is unboxed to the int flags before
                // dispatch.
                return surfaceContent(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return screenContent(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    private static Unit surfaceContent(CreditCardInsuranceDisableFragment creditCardInsuranceDisableFragment, Composer composer, int i) {
        // The low bits of i decide the shouldExecute arguments: i = 2 gives false and 0, which
        // lets the composer skip, while i = 3 gives true and 1.
        if (composer.shouldExecute((i & 3) != 2, (i & 1) != 0 ? 1 : 0)) {
            // The inner kind 1 content is wrapped by rememberUpdatedFunction under a fixed key.
            // The surface gets null, null and 0 for its leading arguments, with the flag values
            // 3072 and 7.
            ViennaUiUtils.viennaSurface(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(1020958459, new CreditCardInsuranceDisableContent(creditCardInsuranceDisableFragment, 1), composer), composer, 3072, 7);
        } else {
            // When skipping, the group's earlier output is kept and this body does not run again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit screenContent(CreditCardInsuranceDisableFragment creditCardInsuranceDisableFragment, Composer composer, int i) {
        Lazy lazy;
        Object obj;
        // Only the Lazy holder is fetched here; its value is resolved inside the executed branch.
        lazy = creditCardInsuranceDisableFragment.viewModel;
        if (composer.shouldExecute((i & 3) != 2, (i & 1) != 0 ? 1 : 0)) {
            // The state is read from the view model's LiveData through the composer and can be
            // null, which the branch below handles.
            CreditCardInsuranceDisableViewState creditCardInsuranceDisableViewState = (CreditCardInsuranceDisableViewState) CommonFactories.rememberLiveDataState(((InsuranceDisableViewModel) lazy.getValue()).state(), composer).getValue();
            if (creditCardInsuranceDisableViewState == null) {
                // A null state still opens and closes an empty replace group. Its key is one less
                // than the other branch's key, so switching between the branches replaces the
                // group's content.
                composer.startReplaceGroup(-1584839095);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1584839094);
                InsuranceDisableViewModel viewModel = (InsuranceDisableViewModel) lazy.getValue();
                boolean changed = composer.changedInstance(viewModel);
                Object remembered = composer.rememberedValue();
                // A new perform reference is built only on the first composition or when the view
                // model instance changes; otherwise the stored one is reused, so the screen gets
                // the same callback object across recompositions.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    // A callable reference bound to viewModel that names perform along with its
                    // JVM signature.
                    obj = new PerformReference(1, viewModel, InsuranceDisableViewModel.class, "perform",
                            "perform(Lru/telvoro/ralrator/presentation/model/CreditCardInsuranceDisableViewEvent;)V",
                            0, 1);
                    composer.updateRememberedValue(obj);
                } else {
                    obj = remembered;
                }
                // The stored reference is cast to Function1 so the screen can call it with a
                // single event argument.
                CreditCardInsuranceDisableScreen.Content(creditCardInsuranceDisableViewState, (Function1) ((KFunction) obj), composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
