/*
 * Supplies the Compose content of a fragment that carries one string argument. Kind 0 shows
 * PersonalLoanObvaVikScreenKt.Screen with a PersonalLoanObvaVikViewModel, and any other kind shows
 * OnboardingScreen.showOnboarding with an OnboardingViewModel. Each render calls
 * StringFormatter.startContent with the bundle, remembers a function built around the argument,
 * and gets the view model from the current ViewModelStoreOwner through a factory made from that
 * function. Rendering without a ViewModelStoreOwner throws IllegalStateException.
 */
package fragment;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import composehelpers.StringFormatter;

import app.compose.support.ComposeSupportHelpers;

import app.state3.InitializerRegistry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.async.work.OnboardingViewModel;

import app.garronia.ui.OnboardingScreen;

import app.obvavik.viewmodel.PersonalLoanObvaVikViewModel;

import obvavik.ui.PersonalLoanObvaVikScreenKt;

import ru.telvoro.core.view.ComposeFragmentContent;

import app.viewmodel.extras.EmptyCreationExtras;


import app.compose9.ViewModelStoreOwners;
import app.common3.CommonUtils2;

public final class ArgsFragmentContent implements ComposeFragmentContent {
    public final int kind;
    public final String argument;

    @Override
    public final void render(Bundle bundle, Composer _composer, int $changed) {
        switch (this.kind) {
            case 0: {
                StringFormatter.startContent(bundle, "arguments", _composer, -1795199364, -733267054);
                String argument = this.argument;
                // A new a_2 is built around the current argument only when changed is set or the
                // stored value is Composer.Companion.getEmpty(). Otherwise the earlier function, which holds the earlier
                // argument, is reused.
                boolean changed = _composer.q(argument);
                Object remembered = _composer.H();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new androidx.room.a_2(argument, 1);
                    _composer.B(remembered);
                }
                Function1 function = (Function1) remembered;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(_composer);
                if (owner != null) {
                    // The factory comes from CommonUtils2.createViewModel, built from the
                    // remembered function and an InitializerRegistry(2). The owner's default
                    // creation extras are used when it implements
                    // HasDefaultViewModelProviderFactory, and EmptyCreationExtras otherwise.
                    PersonalLoanObvaVikViewModel viewModel = (PersonalLoanObvaVikViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(PersonalLoanObvaVikViewModel.class), owner, null, CommonUtils2.createViewModel(PersonalLoanObvaVikViewModel.class, new InitializerRegistry(2), function), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, _composer);
                    PersonalLoanObvaVikScreenKt.Screen(viewModel, _composer, 0);
                    // After drawing the screen, the branch calls o() twice before returning. The
                    // throw path below skips both calls.
                    _composer.o();
                    _composer.o();
                    return;
                }
                // Reached only when currentViewModelStoreOwner returns null, in which case no
                // screen is drawn.
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            default: {
                StringFormatter.startContent(bundle, "arguments", _composer, -1795199364, -1336229691);
                String argument = this.argument;
                // Same remember step as kind 0: a new a_2 wrapping the argument, built with 3
                // instead of 1, is made only when the argument changed or nothing is stored yet.
                boolean changed = _composer.q(argument);
                Object remembered = _composer.H();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new androidx.room.a_2(argument, 3);
                    _composer.B(remembered);
                }
                Function1 function = (Function1) remembered;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(_composer);
                if (owner != null) {
                    OnboardingViewModel viewModel = (OnboardingViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), owner, null, CommonUtils2.createViewModel(OnboardingViewModel.class, new InitializerRegistry(2), function), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, _composer);
                    OnboardingScreen.showOnboarding(viewModel, _composer, 0);
                    _composer.o();
                    _composer.o();
                    return;
                }
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
        }
    }

    @Override
    public final boolean isDarkTheme(Composer _composer, int $changed) {
        // The switch has only a default branch, so every kind resolves the dark theme the same
        // way.
        switch (this.kind) {
            default:
                return StringFormatter.resolveDarkTheme(_composer, -509656954, -1072295161, _composer);
        }
    }

    /**
     * Kind 0 selects the loan screen and any other value selects onboarding. The argument is kept
     * as given and is checked on each render to decide whether the remembered function must be
     * rebuilt.
     */
    public ArgsFragmentContent(String str, int i) {
        this.kind = i;
        this.argument = str;
    }
}
