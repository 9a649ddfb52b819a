/*
 * Renders one of three Compose screens from a navigation argument Bundle, chosen by variant: 0
 * shows CashbackScreen, 1 shows OfferScreen, and any other value shows ViewModelScreen. Each
 * branch starts through a StringFormatter helper and remembers an initializer function in the
 * composition. It then obtains a view model from the current ViewModelStoreOwner, using a factory
 * built from that initializer and the owner's default creation extras. It calls the screen and
 * then makes two endReplaceGroup calls. Every branch throws IllegalStateException when no
 * ViewModelStoreOwner is present. isDarkTheme reads a flag through StringFormatter with the
 * composer.
 */
package quabebex.navigation;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.elverio.ui.CashbackOfferScreenKt;
import app.elverio.ui.CashbackScreenKt;
import app.elverio.ui.QuabeBexScreenKt;
import app.cashback.categories.CashbackOfferViewModel;
import app.cashback.categories.QuabeBexViewModel;
import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.bravitro.nav.BundleViewModelInitializer;
import app.state3.InitializerRegistry;
import app.viewmodel.extras.EmptyCreationExtras;

import formatting.StringFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.core.view.ComposeFragmentContent;

public final class ArgumentsFragmentContent implements ComposeFragmentContent {
    /**
     * Fixed at construction and read on every render. Any value other than 0 or 1 falls to the
     * default branch.
     */
    public final int variant;

    public ArgumentsFragmentContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final void render(final Bundle context, Composer composer) {
        switch (this.variant) {
            case 0: {
                // The initializer stored in this branch takes no Bundle, so no changed-Bundle
                // check is made before the remembered value is reused.
                Object initializer = StringFormatter.startArgumentsGroupRemembered(context, "arguments", composer, -1795199364, -1365662024);
                // Composer.Companion.getEmpty() marks an empty slot; only then is a new initializer created and stored with
                // B.
                if (initializer == Composer.Companion.getEmpty()) {
                    initializer = NoArgumentsInitializer.INSTANCE;
                    composer.updateRememberedValue(initializer);
                }
                final Function1 byRouteTypeResolver = (Function1) initializer;
                final ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (viewModelStoreOwner != null) {
                    // The factory from createViewModel wraps the remembered initializer. The
                    // owner's default creation extras are passed when the owner provides them, and
                    // EmptyCreationExtras is passed otherwise.
                    CashbackScreenKt.CashbackScreen((QuabeBexViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(QuabeBexViewModel.class), viewModelStoreOwner, null, CommonUtils2.createViewModel(QuabeBexViewModel.class, new InitializerRegistry(2), byRouteTypeResolver), viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                    // Both endReplaceGroup calls run only after the screen has rendered. The
                    // missing-owner path throws before it reaches them.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    return;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
            }
            case 1: {
                StringFormatter.startArgumentsGroup(context, "arguments", composer, -1795199364, -621097706);
                // changedInstance reports whether this Bundle differs from the one seen in the
                // previous composition.
                boolean changed = composer.changedInstance(context);
                Object initializer = composer.rememberedValue();
                // A new Bundle forces a fresh initializer, so the view model factory never
                // receives arguments from an earlier composition. With the same Bundle, the
                // remembered initializer is reused.
                if (changed || initializer == Composer.Companion.getEmpty()) {
                    // Captures the current Bundle for the view model factory below.
                    initializer = new BundleViewModelInitializer(27, context);
                    composer.updateRememberedValue(initializer);
                }
                final Function1 byRouteTypeResolver2 = (Function1) initializer;
                final ViewModelStoreOwner viewModelStoreOwner2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (viewModelStoreOwner2 != null) {
                    CashbackOfferScreenKt.OfferScreen((CashbackOfferViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(CashbackOfferViewModel.class), viewModelStoreOwner2, null, CommonUtils2.createViewModel(CashbackOfferViewModel.class, new InitializerRegistry(2), byRouteTypeResolver2), viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner2).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    return;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
            }
            default: {
                // Follows the same steps as variant 1, with its own group key, initializer
                // argument 28 and ViewModelScreen as the target.
                StringFormatter.startArgumentsGroup(context, "arguments", composer, -1795199364, 733813492);
                boolean changed = composer.changedInstance(context);
                Object initializer = composer.rememberedValue();
                if (changed || initializer == Composer.Companion.getEmpty()) {
                    initializer = new BundleViewModelInitializer(28, context);
                    composer.updateRememberedValue(initializer);
                }
                final Function1 byRouteTypeResolver3 = (Function1) initializer;
                final ViewModelStoreOwner viewModelStoreOwner3 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (viewModelStoreOwner3 != null) {
                    // Although the target screen differs, this branch requests QuabeBexViewModel,
                    // the same view model class as variant 0.
                    QuabeBexScreenKt.ViewModelScreen((QuabeBexViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(QuabeBexViewModel.class), viewModelStoreOwner3, null, CommonUtils2.createViewModel(QuabeBexViewModel.class, new InitializerRegistry(2), byRouteTypeResolver3), viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner3).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    return;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
            }
        }
    }

    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        // The result depends only on the composer and two fixed keys, not on variant, so all three
        // screens report the same theme flag.
        return StringFormatter.readGroupedFlag(composer, -509656954, -1072295161, composer);
    }
}
