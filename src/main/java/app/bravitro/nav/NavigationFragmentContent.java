/*
 * Renders one of five Compose screens, chosen by the integer id, each driven by a view model taken
 * from the current ViewModelStoreOwner. Every render case follows the same order: open the
 * argument groups with the bundle, remember an initializer in the composer slot, look up the
 * owner, build a factory from the initializer and obtain the view model, draw the screen, then end
 * two replace groups. Cases 0 and 1 rebuild their initializer when the bundle instance changes.
 * The other cases store a fixed factory once. isDarkTheme ignores the id.
 */
package app.bravitro.nav;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.argument.ViewModelInitializer;
import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.bravitro.esia.AgreementViewModel;
import app.bravitro.esia.BraviTroEsiaViewModel;
import app.bravitro.esia.BraviTroGoToEsiaViewModel;
import app.bravitro.esia.BraviTroOnboardingViewModel;
import app.bravitro.esia.BraviTroSetupViewModel;
import app.lanrelix.BraviTroAgreementScreenKt;
import app.lanrelix.BraviTroEsiaScreenKt;
import app.lanrelix.BraviTroGoToEsiaScreenKt;
import app.lanrelix.OnboardingScreenKt;
import app.lanrelix.SetupScreenKt;
import app.state3.InitializerRegistry;
import app.viewmodel.extras.EmptyCreationExtras;

import gq.StringFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.core.view.ComposeFragmentContent;

public final class NavigationFragmentContent implements ComposeFragmentContent {
    /**
     * Selects the screen in render: 0 agreement, 1 Esia, 2 go-to-Esia, 3 onboarding. Any other
     * value, negatives included, gives the setup screen.
     */
    public final int id;

    public NavigationFragmentContent(int i) {
        this.id = i;
    }

    /**
     * The switch has only a default branch, so every id gets the same answer from readFlagInGroup
     * with the same fixed keys.
     */
    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        switch (this.id) {
            default:
                return StringFormatter.readFlagInGroup(composer, -509656954, -1072295161, composer);
        }
    }

    @Override
    public final void render(Bundle bundle, Composer composer, int $changed) {
        switch (this.id) {
            case 0:
                // All five cases pass the same first key but a different second key, which keeps
                // each screen's groups distinct in the composition.
                StringFormatter.startArgumentsGroup(bundle, "arguments", composer, -1795199364, -876509296);
                boolean changed = composer.changedInstance(bundle);
                Object cached = composer.rememberedValue();
                // The initializer captures this bundle. It is rebuilt when the bundle check is
                // true or the slot holds Composer.Companion.getEmpty(), and otherwise reused as cached.
                if (changed || cached == Composer.Companion.getEmpty()) {
                    cached = new ViewModelInitializer(29, bundle);
                    composer.updateRememberedValue(cached);
                }
                Function1 initializer = (Function1) cached;
                // The owner is looked up from the composition; without one there is no store for
                // the view model, so the case throws instead of rendering.
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The factory wraps the cached initializer. The creation extras are the owner's
                // defaults when it implements HasDefaultViewModelProviderFactory, and
                // EmptyCreationExtras.EMPTY otherwise.
                AgreementViewModel agreementViewModel = (AgreementViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(AgreementViewModel.class), owner, null, CommonUtils2.createViewModel(AgreementViewModel.class, new InitializerRegistry(2), initializer), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
                BraviTroAgreementScreenKt.AgreementScreen(agreementViewModel, composer, 0);
                // These two end calls close the replace groups this case opened at its start; both
                // must run before returning so the composer's group nesting stays balanced.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            case 1:
                StringFormatter.startArgumentsGroup(bundle, "arguments", composer, -1795199364, 1660099355);
                boolean changed2 = composer.changedInstance(bundle);
                Object cached2 = composer.rememberedValue();
                // Same rule as case 0: a new BundleViewModelInitializer over the current bundle
                // replaces the cached one whenever the bundle instance changes.
                if (changed2 || cached2 == Composer.Companion.getEmpty()) {
                    cached2 = new BundleViewModelInitializer(0, bundle);
                    composer.updateRememberedValue(cached2);
                }
                Function1 initializer2 = (Function1) cached2;
                ViewModelStoreOwner owner2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner2 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                BraviTroEsiaViewModel braviTroEsiaViewModel = (BraviTroEsiaViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(BraviTroEsiaViewModel.class), owner2, null, CommonUtils2.createViewModel(BraviTroEsiaViewModel.class, new InitializerRegistry(2), initializer2), owner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
                BraviTroEsiaScreenKt.EsiaScreen(braviTroEsiaViewModel, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            case 2:
                // Unlike cases 0 and 1, this start helper also hands back the remembered slot
                // value, so no separate rememberedValue call is made.
                Object cached3 = StringFormatter.startArgumentsGroupAndRead(bundle, "arguments", composer, -1795199364, -281652779);
                // This factory does not depend on the bundle. It is stored only when the slot
                // holds Composer.Companion.getEmpty() and is reused on every later pass.
                if (cached3 == Composer.Companion.getEmpty()) {
                    cached3 = ComponentViewModelInitializer.FIRST_FACTORY;
                    composer.updateRememberedValue(cached3);
                }
                Function1 initializer3 = (Function1) cached3;
                ViewModelStoreOwner owner3 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner3 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                BraviTroGoToEsiaViewModel braviTroGoToEsiaViewModel = (BraviTroGoToEsiaViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(BraviTroGoToEsiaViewModel.class), owner3, null, CommonUtils2.createViewModel(BraviTroGoToEsiaViewModel.class, new InitializerRegistry(2), initializer3), owner3 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner3).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
                BraviTroGoToEsiaScreenKt.GoToEsiaScreen(braviTroGoToEsiaViewModel, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            case 3:
                Object cached4 = StringFormatter.startArgumentsGroupAndRead(bundle, "arguments", composer, -1795199364, -1497130156);
                // Same store-once rule as case 2, here with SECOND_FACTORY.
                if (cached4 == Composer.Companion.getEmpty()) {
                    cached4 = ComponentViewModelInitializer.SECOND_FACTORY;
                    composer.updateRememberedValue(cached4);
                }
                Function1 initializer4 = (Function1) cached4;
                ViewModelStoreOwner owner4 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner4 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                BraviTroOnboardingViewModel braviTroOnboardingViewModel = (BraviTroOnboardingViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(BraviTroOnboardingViewModel.class), owner4, null, CommonUtils2.createViewModel(BraviTroOnboardingViewModel.class, new InitializerRegistry(2), initializer4), owner4 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner4).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
                OnboardingScreenKt.OnboardingRoute(braviTroOnboardingViewModel, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            // Reached for id 4 and for every id outside 0 to 3.
            default:
                Object cached5 = StringFormatter.startArgumentsGroupAndRead(bundle, "arguments", composer, -1795199364, -1872964840);
                // THIRD_FACTORY is written to the slot on the first pass only and read back
                // afterwards.
                if (cached5 == Composer.Companion.getEmpty()) {
                    cached5 = ComponentViewModelInitializer.THIRD_FACTORY;
                    composer.updateRememberedValue(cached5);
                }
                Function1 initializer5 = (Function1) cached5;
                ViewModelStoreOwner owner5 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner5 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                BraviTroSetupViewModel braviTroSetupViewModel = (BraviTroSetupViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(BraviTroSetupViewModel.class), owner5, null, CommonUtils2.createViewModel(BraviTroSetupViewModel.class, new InitializerRegistry(2), initializer5), owner5 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner5).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
                SetupScreenKt.SetupRoute(braviTroSetupViewModel, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
        }
    }
}
