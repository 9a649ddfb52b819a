/*
 * Renders the balance settings route inside a Compose-hosted fragment. render reads a remembered
 * function, uses it to build or reuse a BalanceSettingsViewModel from the current
 * ViewModelStoreOwner, and passes that model to BalanceSettingsScreens.Route. isDarkTheme leaves
 * the theme choice to StringFormatter.
 */
package app.compose12;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.format.StringFormatter;
import app.state3.InitializerRegistry;
import app.viewmodel.extras.EmptyCreationExtras;

import balance.settings.presentation.BalanceSettingsViewModel;
import balance.widget.ui.BalanceSettingsScreens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ru.telvoro.core.view.ComposeFragmentContent;

public final class ArgumentsComposeContent implements ComposeFragmentContent {
    @Override
    public boolean isDarkTheme(Composer composer, int $changed) {
        // The theme comes entirely from StringFormatter.isDarkThemeOn, which gets the composer
        // twice plus two fixed keys; $changed is not used.
        return StringFormatter.isDarkThemeOn(composer, -509656954, -1072295161, composer);
    }

    @Override
    public void render(Bundle bundle, Composer composer, int $changed) {
        // StringFormatter receives the bundle under the "arguments" name and returns the value
        // remembered in the current composer slot.
        Object rememberedValue = StringFormatter.startContent(bundle, "arguments", composer, -1795199364, 77417016);
        if (rememberedValue == Composer.Companion.getEmpty()) {
            // AuthAction.defaultAction is only stored when the remembered value equals Composer.Companion.getEmpty().
            // Otherwise the stored value is reused.
            rememberedValue = AuthAction.defaultAction;
            composer.updateRememberedValue(rememberedValue);
        }
        // Compose keeps remembered values across recompositions, so the same function object goes
        // into createViewModel each time.
        Function1 function1 = (Function1) rememberedValue;
        ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
        if (currentViewModelStoreOwner != null) {
            KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(BalanceSettingsViewModel.class);
            // Creation extras are the owner's defaults when it implements
            // HasDefaultViewModelProviderFactory, and EmptyCreationExtras.EMPTY otherwise.
            BalanceSettingsViewModel balanceSettingsViewModel = (BalanceSettingsViewModel) ComposeSupportHelpers.obtainViewModel(orCreateKotlinClass, currentViewModelStoreOwner, null, CommonUtils2.createViewModel(BalanceSettingsViewModel.class, new InitializerRegistry(2), function1), currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
            BalanceSettingsScreens.Route(balanceSettingsViewModel, null, composer, 0);
            // Compose needs each started group to be closed by a matching end call, so these two
            // calls must stay after Route.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return;
        }
        // Reached when currentViewModelStoreOwner returns null, since the view model cannot be
        // obtained without an owner.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
