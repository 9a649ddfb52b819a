/*
 * Renders one of two Compose screens using a stored long. With classId 0, it builds the salary
 * account terms view model from that long; with any other id, it shows category offers and passes
 * the long straight to the screen. Both branches remember an initializer function, require a
 * ViewModelStoreOwner from the composition and obtain the view model through
 * ComposeSupportHelpers, throwing IllegalStateException when no owner exists.
 */
package fragment2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose.support.ComposeSupportHelpers;

import app.compose9.ViewModelStoreOwners;

import app.state3.InitializerRegistry;

import app.viewmodel.extras.EmptyCreationExtras;


import composeutil.StringFormatter;

import quabebex.navigation.ViewModelInitializer;
import app.cashback.categories.QuabeBexViewModel;

import actions2.SalaryAccountTermsKt;
import app.elverio.ui.CategoryOffersKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import salaryaccount.presentation.viewmodel.SalaryAccountTermsViewModel;

import ru.telvoro.core.view.ComposeFragmentContent;
import app.common3.CommonUtils2;

public final class LongArgContent implements ComposeFragmentContent {

    public final int classId;
    /**
     * Fixed at construction; it is read only by the case 0 initializer and as a screen argument in
     * the default branch.
     */
    public final long value;

    public LongArgContent(long value, int classId) {
        this.classId = classId;
        this.value = value;
    }

    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        switch (this.classId) {
            default:
                // This switch has only a default branch, so neither classId nor value affects the
                // theme result.
                return StringFormatter.isDarkTheme(composer, -509656954, -1072295161, composer);
        }
    }

    @Override
    public final void render(Bundle arguments, Composer composer, int $changed) {
        switch (classId) {
            case 0:
                StringFormatter.startArguments(arguments, "arguments", composer, -1795199364, 2139488750);
                // composer.changed compares this primitive long with the value seen at the
                // previous composition, so the initializer is rebuilt only when the long differs,
                // for example when it goes from 5 to 6, but not when it stays 5.
                final long value = this.value;
                boolean changed = composer.changed(value);
                Object nextIfAbsentUpdate = composer.rememberedValue();
                if (changed || nextIfAbsentUpdate == Composer.Companion.getEmpty()) {
                    nextIfAbsentUpdate = new SalaryAccountTermsInitializer(value, 0);
                    composer.updateRememberedValue(nextIfAbsentUpdate);
                }

                Function1 lambdaConverterLong = (Function1) nextIfAbsentUpdate;
                ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (viewModelStoreOwner != null) {
                    // Creation extras fall back to EmptyCreationExtras.EMPTY when the owner does
                    // not implement HasDefaultViewModelProviderFactory.
                    SalaryAccountTermsViewModel viewModel = (SalaryAccountTermsViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(SalaryAccountTermsViewModel.class), viewModelStoreOwner, null, CommonUtils2.createViewModel(SalaryAccountTermsViewModel.class, new InitializerRegistry(2), lambdaConverterLong), (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
                    SalaryAccountTermsKt.SalaryAccountTermsScreen(viewModel, composer, 0);
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                composer.endReplaceGroup();

                composer.endReplaceGroup();
                return;

            default:
                Object next = StringFormatter.startArgumentsRemembered(arguments, "arguments", composer, -1795199364, 345071983);
                if (next == Composer.Companion.getEmpty()) {
                    // ViewModelInitializer.ALTERNATE does not depend on value, so it is remembered
                    // once, at the first composition, and kept even if a later instance carries a
                    // different long.
                    next = ViewModelInitializer.ALTERNATE;
                    composer.updateRememberedValue(next);
                }

                Function1 lambdaInitializer = (Function1) next;

                ViewModelStoreOwner viewModelStoreOwner2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (viewModelStoreOwner2 != null) {
                    QuabeBexViewModel cashbackViewModel = (QuabeBexViewModel) ComposeSupportHelpers.obtainViewModel(
                            Reflection.getOrCreateKotlinClass(QuabeBexViewModel.class), viewModelStoreOwner2, null,
                            CommonUtils2.createViewModel(QuabeBexViewModel.class, new InitializerRegistry(2), lambdaInitializer), (viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner2).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
                    // The long reaches this screen as a parameter rather than through the view
                    // model's initializer, so a different value changes what the screen receives
                    // without changing how the view model is created.
                    CategoryOffersKt.CategoryOffersScreen(cashbackViewModel, this.value, composer, 0);
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
        }
    }
}
