/*
 * Composes the benefits screen from fragment arguments. It reads a BenefitsModel from the bundle
 * and obtains a BenefitsBackHandler view model from the current ViewModelStoreOwner using a
 * remembered initializer. It then hands the model, plus a remembered reference to the view model's
 * perform method, to BenefitsScreen, so screen events reach that method. A missing model or a
 * missing owner throws.
 */
package calc.qualetra;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common3.CommonUtils2;

import app.viewmodel.extras.EmptyCreationExtras;

import helpers.StringFormatter;

import app.state3.InitializerRegistry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import qualetra.calculation.BenefitsBackHandler;

import app.privilege.adapters.FunctionReferenceAdapter;

import ru.telvoro.qualetra.presentation.model.calculation.benefits.BenefitsModel;
import ru.telvoro.core.view.ComposeFragmentContent;

import app.compose.support.ComposeSupportHelpers;

import qualetra.ui.BenefitsComponents;

import app.compose9.ViewModelStoreOwners;

public final class BenefitsComposeContent implements ComposeFragmentContent {
    @Override
    public final void render(Bundle bundle, Composer composer, int $changed) {
        StringFormatter.prepareContent(bundle, "arguments", composer, -1795199364, -2045194190);
        Object type = bundle.get("BENEFITS_KEY");
        // A value of another type is treated as absent, so a wrong type and a missing key raise
        // the same error.
        if (!(type instanceof BenefitsModel)) {
            type = null;
        }
        BenefitsModel benefitsModel = (BenefitsModel) type;
        if (benefitsModel == null) {
            throw new IllegalArgumentException("No value found by key: BENEFITS_KEY. Check argument KEY and value type");
        }
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The empty sentinel marks the first composition of this slot. The initializer is stored
        // then and reused on later recompositions.
        if (remembered == empty) {
            remembered = CalcViewModelInitializer.INSTANCE;
            composer.updateRememberedValue(remembered);
        }
        Function1 initializer = (Function1) remembered;
        ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
        if (owner != null) {
            // Creation extras are the owner's defaults when it implements
            // HasDefaultViewModelProviderFactory, and EmptyCreationExtras.EMPTY otherwise.
            BenefitsBackHandler viewModel = (BenefitsBackHandler) ComposeSupportHelpers.obtainViewModel(
                    Reflection.getOrCreateKotlinClass(BenefitsBackHandler.class), owner, null,
                    CommonUtils2.createViewModel(BenefitsBackHandler.class, new InitializerRegistry(2), initializer),
                    owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY,
                    composer);
            boolean changed = composer.changedInstance(viewModel);
            // Reference to the view model's perform handler, recreated when the view model changes
            Object rememberedPerform = composer.rememberedValue();
            // changedInstance compares this instance with the one from the previous composition,
            // and the empty-sentinel check covers the first composition, when nothing has been
            // stored yet.
            if (changed || rememberedPerform == empty) {
                FunctionReferenceAdapter adapter = new FunctionReferenceAdapter(1, viewModel, BenefitsBackHandler.class, "perform", "perform(Lru/telvoro/qualetra/presentation/model/calculation/benefits/BenefitsEvent;)V", 0, 11);
                composer.updateRememberedValue(adapter);
                rememberedPerform = adapter;
            }
            BenefitsComponents.BenefitsScreen(benefitsModel, (Function1) (KFunction) rememberedPerform, composer, 0);
            // Each endReplaceGroup must pair with a group started before it; adding or removing
            // one unbalances the composer.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }

    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        // The result comes entirely from StringFormatter.evaluateFlag; $changed is not used.
        return StringFormatter.evaluateFlag(composer, -509656954, -1072295161, composer);
    }
}
