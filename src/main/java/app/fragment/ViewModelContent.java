/*
 * Renders one of three bottom sheet screens in a Compose fragment, chosen by the constructor's
 * kind. Kind 0 shows the block sheet, 1 the unblock sheet, and any other value the hard unblock
 * sheet. Each branch remembers a factory function in the composition and finds the current
 * ViewModelStoreOwner. It then obtains the matching view model through
 * ComposeSupportHelpers.obtainViewModel, using that function and the owner's creation extras, and
 * passes it to the screen composable. Each successful branch ends two replace groups before
 * returning, and that count must match the groups open at that point.
 */
package app.fragment;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.budget.navigation.ArgumentViewModelFactory;
import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.format.StringFormatter;
import app.soltavo.BlockBottomSheetViewModel;
import app.soltavo.UnblockBottomHardSheetViewModel;
import app.soltavo.UnblockBottomSheetViewModel;
import app.state3.InitializerRegistry;
import app.ui.compose18.BlockBottomSheetKt;
import app.ui.compose18.UnblockBottomSheetKt;
import app.ui.compose18.UnblockHardSheetKt;
import app.viewmodel.extras.EmptyCreationExtras;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.core.view.ComposeFragmentContent;

public final class ViewModelContent implements ComposeFragmentContent {
    /**
     * kind is fixed for the life of the instance, and both render and isDarkTheme read it.
     */
    public ViewModelContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final void render(Bundle bundle, Composer composer, int $changed) {
        switch (this.kind) {
            case 0:
                // Kind 0 stores the shared AuthAction.noOpHandler only when the held value is Composer.Companion.getEmpty().
                // After that the same function is reused on every recomposition.
                Object remembered = StringFormatter.checkArgumentsAndRemember(bundle, "arguments", composer, -1795199364, -502413369);
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = AuthAction.noOpHandler;
                    composer.updateRememberedValue(remembered);
                }
                Function1 function1 = (Function1) remembered;
                ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                // Without an owner no view model can be obtained, so rendering stops with
                // IllegalStateException instead of drawing the sheet.
                if (currentViewModelStoreOwner != null) {
                    // A new registry is created on every composition and handed to
                    // CommonUtils2.createViewModel together with the remembered function.
                    InitializerRegistry initializerRegistry = new InitializerRegistry(2);
                    // If the owner implements HasDefaultViewModelProviderFactory, its default
                    // creation extras are passed; otherwise EmptyCreationExtras.INSTANCE is used.
                    // The view model class goes in as a Kotlin class from
                    // Reflection.getOrCreateKotlinClass.
                    BlockBottomSheetKt.BlockBottomSheetScreen((BlockBottomSheetViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(BlockBottomSheetViewModel.class), currentViewModelStoreOwner, null, CommonUtils2.createViewModel(BlockBottomSheetViewModel.class, initializerRegistry, function1), currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                    // Both group ends follow the screen call. Adding or removing an early return
                    // in a branch must keep this pair balanced.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    return;
                }
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            case 1:
                // Here the remembered value is read afterwards through composer.rememberedValue,
                // because whether to rebuild also depends on whether the bundle changed.
                StringFormatter.checkArgumentsAndStart(bundle, "arguments", composer, -1795199364, -1141858782);
                // Unlike kinds 0 and 2, this factory captures the bundle. It is rebuilt whenever
                // J(bundle) returns true or the held value is Composer.Companion.getEmpty(), otherwise the earlier one is
                // reused.
                boolean changed = composer.changedInstance(bundle);
                Object remembered2 = composer.rememberedValue();
                if (changed || remembered2 == Composer.Companion.getEmpty()) {
                    // A new factory is built around the current bundle, so a changed bundle
                    // replaces the remembered factory instead of reusing one built from older
                    // arguments.
                    remembered2 = new ArgumentViewModelFactory(16, bundle);
                    composer.updateRememberedValue(remembered2);
                }
                Function1 function12 = (Function1) remembered2;
                ViewModelStoreOwner currentViewModelStoreOwner2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                // Same owner check and failure as kind 0.
                if (currentViewModelStoreOwner2 != null) {
                    InitializerRegistry initializerRegistry2 = new InitializerRegistry(2);
                    UnblockBottomSheetKt.UnblockBottomSheetScreen((UnblockBottomSheetViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(UnblockBottomSheetViewModel.class), currentViewModelStoreOwner2, null, CommonUtils2.createViewModel(UnblockBottomSheetViewModel.class, initializerRegistry2, function12), currentViewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner2).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    return;
                }
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            // Every kind other than 0 and 1 lands here, including negative values.
            default:
                Object remembered3 = StringFormatter.checkArgumentsAndRemember(bundle, "arguments", composer, -1795199364, -1670498325);
                if (remembered3 == Composer.Companion.getEmpty()) {
                    // AuthAction.noOpListener is a static field and captures no bundle, so it is
                    // stored once and reused like the kind 0 handler.
                    remembered3 = AuthAction.noOpListener;
                    composer.updateRememberedValue(remembered3);
                }
                Function1 function13 = (Function1) remembered3;
                ViewModelStoreOwner currentViewModelStoreOwner3 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner3 != null) {
                    InitializerRegistry initializerRegistry3 = new InitializerRegistry(2);
                    // Same view model lookup as the other branches, but for
                    // UnblockBottomHardSheetViewModel and UnblockHardSheetScreen.
                    UnblockHardSheetKt.UnblockHardSheetScreen((UnblockBottomHardSheetViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(UnblockBottomHardSheetViewModel.class), currentViewModelStoreOwner3, null, CommonUtils2.createViewModel(UnblockBottomHardSheetViewModel.class, initializerRegistry3, function13), currentViewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner3).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    return;
                }
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
    }

    public final int kind;

    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        switch (kind) {
            default:
                return StringFormatter.resolveFlag(composer, -509656954, -1072295161, composer);
        }
    }
}
