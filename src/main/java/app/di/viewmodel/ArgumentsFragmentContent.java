/*
 * Renders a Compose screen for a fragment. It remembers the "arguments" bundle through
 * StringFormatter and keeps one initializer across recompositions. It then gets a
 * NoReissueNeededViewModel scoped to the current ViewModelStoreOwner and hands it to
 * TorteZoScreens.StateContent. isDarkTheme takes its flag from StringFormatter.readDarkTheme.
 */
package app.di.viewmodel;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common3.CommonUtils2;
import app.compose.helpers.StringFormatter;
import app.compose9.ViewModelStoreOwners;
import app.state3.InitializerRegistry;
import app.ui.bank.TorteZoScreens;
import app.viewmodel.extras.EmptyCreationExtras;
import app.compose.support.ComposeSupportHelpers;

import app.tortezo.viewmodel.NoReissueNeededViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.core.view.ComposeFragmentContent;

public final class ArgumentsFragmentContent implements ComposeFragmentContent {
    @Override // ru.telvoro.core.view.ComposeFragmentContent
    public final void render(Bundle bundle, Composer composer, int $changed) {
        Object rememberedValue = StringFormatter.rememberArguments(bundle, "arguments", composer, -1795199364, -1067818292);
        // Only when the remembered value is Composer.Companion.getEmpty() is ViewModelInitializer.INSTANCE stored; otherwise
        // the stored value is reused on later renders.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = ViewModelInitializer.INSTANCE;
            composer.updateRememberedValue(rememberedValue);
        }
        // The cast relies on the remembered slot holding a Function1, which is the case once
        // ViewModelInitializer.INSTANCE has been stored above.
        Function1 initializer = (Function1) rememberedValue;
        ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
        // Without an owner there is no store to scope the view model to, so rendering fails at
        // once with an IllegalStateException rather than going on without one.
        if (currentViewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // The view model is looked up by its Kotlin class in the owner's store, with a creator
        // built from the remembered initializer. The creation extras come from the owner's default
        // factory when the owner has one; otherwise EmptyCreationExtras.EMPTY is used.
        TorteZoScreens.StateContent((NoReissueNeededViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(NoReissueNeededViewModel.class), currentViewModelStoreOwner, null,
                CommonUtils2.createViewModel(NoReissueNeededViewModel.class, new InitializerRegistry(2), initializer),
                currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer),
                composer, 0);
        // No group is opened in this method, so these two calls close groups opened before it.
        // Their count must match those openings, or the composer's group stack goes out of
        // balance.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    @Override // ru.telvoro.core.view.ComposeFragmentContent
    public final boolean isDarkTheme(Composer composer, int $changed) {
        return StringFormatter.readDarkTheme(composer, -509656954, -1072295161, composer);
    }
}
