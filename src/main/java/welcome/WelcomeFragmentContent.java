/*
 * Renders the welcome screen with Compose from the fragment's argument bundle. It remembers
 * GreetingViewModelInitializer as the view-model initializer and gets the current
 * ViewModelStoreOwner. It then obtains a GreetingViewModel through that owner and passes it to
 * GreetingScreen. isDarkTheme is answered separately through StringFormatter with this composer.
 */
package welcome;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose9.ViewModelStoreOwners;

import app.common3.CommonUtils2;

import app.state3.InitializerRegistry;

import app.viewmodel.extras.EmptyCreationExtras;

import app.compose.support.ComposeSupportHelpers;

import gq.StringFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.core.view.ComposeFragmentContent;

public final class WelcomeFragmentContent implements ComposeFragmentContent {
    @Override // ru.telvoro.core.view.ComposeFragmentContent
    public final void render(Bundle bundle, Composer composer, int $changed) {
        // The bundle is passed under the key "arguments"; the two int arguments are passed through
        // unchanged.
        Object rememberedValue = StringFormatter.rememberWithArguments(bundle, "arguments", composer, -1795199364, -1858349558);
        // GreetingViewModelInitializer is stored through composer.updateRememberedValue only when rememberedValue
        // equals m.a; otherwise the remembered value is reused.
        if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = GreetingViewModelInitializer.INSTANCE;
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
        // The view model needs an owner to be stored in, so rendering cannot go on without one.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Creation extras come from the owner's defaults when the owner is a
        // HasDefaultViewModelProviderFactory, and from EmptyCreationExtras otherwise. The
        // remembered function1 is passed to createViewModel for the creation step.
        GreetingScreenKt.GreetingScreen((GreetingViewModel) ComposeSupportHelpers.viewModel(Reflection.getOrCreateKotlinClass(GreetingViewModel.class), owner, null,
                CommonUtils2.createViewModel(GreetingViewModel.class, new InitializerRegistry(2), function1),
                owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer),
                composer, 0);
        // Compose requires group starts and ends to balance. This method starts no group itself,
        // so these two ends rely on two groups being open when they run.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    @Override // ru.telvoro.core.view.ComposeFragmentContent
    public final boolean isDarkTheme(Composer composer, int $changed) {
        // The composer is passed twice, together with two fixed int arguments, and the result is
        // returned unchanged.
        return StringFormatter.isDarkThemeOrDefault(composer, -509656954, -1072295161, composer);
    }
}
