/*
 * Renders a fragment's Compose content. It reads the arguments bundle inside composer groups,
 * remembers a ViewModel initializer and finds the current ViewModelStoreOwner. It then obtains a
 * MainScreenViewSettingsViewModel from that owner and hands it to
 * MainSettingsScreen.viewModelContent. The two endReplaceGroup calls at the end close the groups
 * opened by the starting helper, so they must stay paired with it. isDarkTheme resolves its flag
 * through the same group helper.
 */
package app.flow.transform;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose.wrappers2.MainSettingsScreen;

import app.compose.groups.StringFormatter;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.common3.CommonUtils2;
import app.state3.InitializerRegistry;
import app.viewmodel.extras.EmptyCreationExtras;

import allproducts.MainScreenViewSettingsViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.core.view.ComposeFragmentContent;

public final class ViewModelFragmentContent implements ComposeFragmentContent {
    @Override
    public final void render(Bundle bundle, Composer composer, int $changed) {
        Object remembered = StringFormatter.startGroupsAndGetRemembered(bundle, "arguments", composer, -1795199364, -1843535601);
        // On first composition nothing is remembered yet, so the initializer is stored once and
        // reused on every recomposition.
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = ViewModelInitializer.INSTANCE;
            composer.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
        // Rendering with no owner in scope fails fast with IllegalStateException.
        if (currentViewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // The factory is built from the remembered initializer. Creation extras are the owner's
        // defaults when it offers them, otherwise EMPTY.
        MainScreenViewSettingsViewModel mainScreenViewSettingsViewModel = (MainScreenViewSettingsViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(MainScreenViewSettingsViewModel.class), currentViewModelStoreOwner, null, CommonUtils2.createViewModel(MainScreenViewSettingsViewModel.class, new InitializerRegistry(2), function1), currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
        MainSettingsScreen.viewModelContent(mainScreenViewSettingsViewModel, composer, 0);
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        return StringFormatter.resolveFlagInGroups(composer, -509656954, -1072295161, composer);
    }
}
