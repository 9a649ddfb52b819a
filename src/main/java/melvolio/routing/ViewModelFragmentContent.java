/*
 * Renders a Compose screen for a fragment: it finds the current ViewModelStoreOwner, obtains a
 * ClientNotExistViewModel from it and hands that to ClientNotExistScreen.ClientNotExistRoute. The
 * view model is built through CommonUtils2.createViewModel with an InitializerRegistry and the
 * remembered ViewModelInitializer function. Without an owner no screen is drawn and an
 * IllegalStateException is thrown instead. isDarkTheme only delegates to StringFormatter with the
 * composer and two fixed int arguments.
 */
package melvolio.routing;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import melvolio.personalinfo.ClientNotExistViewModel;

import belbevik.ui.ClientNotExistScreen;


import app.compose.support.ComposeSupportHelpers;

import app.compose9.ViewModelStoreOwners;

import app.state3.InitializerRegistry;

import app.viewmodel.extras.EmptyCreationExtras;

import composehelpers.StringFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.core.view.ComposeFragmentContent;
import app.common3.CommonUtils2;

public final class ViewModelFragmentContent implements ComposeFragmentContent {
    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        return StringFormatter.readBooleanInGroups(composer, -509656954, -1072295161, composer);
    }

    @Override
    public final void render(Bundle bundle, Composer composer, int $changed) {
        // The slot is keyed on the arguments bundle. When it still holds Composer.Companion.getEmpty(), nothing has been
        // stored yet, so ViewModelInitializer.INSTANCE is stored with composer.updateRememberedValue. Later
        // recompositions then reuse the same Function1.
        Object rememberedValue = StringFormatter.rememberInGroups(bundle, "arguments", composer, -1795199364, -1481898201);
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = ViewModelInitializer.INSTANCE;
            composer.updateRememberedValue(rememberedValue);
        }
        // The remembered value is the initializer that createViewModel receives below.
        Function1 function1 = (Function1) rememberedValue;
        ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
        if (currentViewModelStoreOwner != null) {
            // Creation extras come from the owner when it implements
            // HasDefaultViewModelProviderFactory; otherwise EmptyCreationExtras.EMPTY is passed,
            // so obtainViewModel always gets a non-null extras object.
            ClientNotExistViewModel clientNotExistViewModel = (ClientNotExistViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(ClientNotExistViewModel.class), currentViewModelStoreOwner, null, CommonUtils2.createViewModel(ClientNotExistViewModel.class, new InitializerRegistry(2), function1), currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
            ClientNotExistScreen.ClientNotExistRoute(clientNotExistViewModel, composer, 0);
            // closes the two groups opened when reading the remembered value
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return;
        }
        // Reached only when currentViewModelStoreOwner returned null.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
