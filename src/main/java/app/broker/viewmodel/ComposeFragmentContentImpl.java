/*
 * Renders the onboarding screen for compose-hosted fragment content. render keeps a view model
 * factory in the composition's remembered slots, resolves the current ViewModelStoreOwner, obtains
 * a PriviVoOnboardingViewModel through it and passes that to OnboardingScreen. isDarkTheme
 * delegates its check to StringFormatter with the composer.
 */
package app.broker.viewmodel;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import privivo.onboarding.OnboardingScreenKt;
import privivo.onboarding2.PriviVoOnboardingViewModel;

import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.state3.InitializerRegistry;
import app.viewmodel.extras.EmptyCreationExtras;

import composesupport.StringFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.core.view.ComposeFragmentContent;

public final class ComposeFragmentContentImpl implements ComposeFragmentContent {
    @Override // ru.telvoro.core.view.ComposeFragmentContent
    public final void render(Bundle bundle, Composer composer, int $changed) {
        // The helper returns the remembered slot value for this position; on the first composition
        // that is Composer's empty marker, which the check below tests for.
        Object remembered = StringFormatter.rememberArguments(bundle, "arguments", composer, -1795199364, -1207846639);
        // Empty slot: remember the view model factory
        if (remembered == Composer.Companion.getEmpty()) {
            // Once stored, later recompositions find the singleton in the slot and skip this
            // branch.
            remembered = ViewModelArgumentsFactory.INSTANCE;
            composer.updateRememberedValue(remembered);
        }
        Function1 factory = (Function1) remembered;
        ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
        // Without an owner there is no store to scope the view model to, so composition stops with
        // this exception.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // obtainViewModel receives the Kotlin class, the owner, a null key, a creator built from
        // the remembered factory, and creation extras: the owner's defaults when it implements
        // HasDefaultViewModelProviderFactory, otherwise the empty extras.
        OnboardingScreenKt.OnboardingScreen((PriviVoOnboardingViewModel) ComposeSupportHelpers.obtainViewModel(
                Reflection.getOrCreateKotlinClass(PriviVoOnboardingViewModel.class), owner, null,
                CommonUtils2.createViewModel(PriviVoOnboardingViewModel.class, new InitializerRegistry(2), factory),
                owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer),
                composer, 0);
        // Each endReplaceGroup has to pair with a replace group started earlier in this
        // composition; dropping either leaves the composer's group stack unbalanced.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    @Override // ru.telvoro.core.view.ComposeFragmentContent
    public final boolean isDarkTheme(Composer composer, int $changed) {
        // Returns whatever the helper reports; $changed is not used.
        return StringFormatter.isDarkTheme(composer, -509656954, -1072295161, composer);
    }
}
