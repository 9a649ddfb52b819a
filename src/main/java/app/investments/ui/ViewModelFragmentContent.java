package app.investments.ui;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.accountclose2.SuccessButtonsKt;
import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.composeutil.StringFormatter;
import app.state3.InitializerRegistry;
import app.viewmodel.extras.EmptyCreationExtras;

import sydetia.presentation.viewmodel.TransferMoneyViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.core.view.ComposeFragmentContent;

public final class ViewModelFragmentContent implements ComposeFragmentContent {
    @Override
    public final void render(Bundle bundle, Composer composer, int $changed) {
        Function1 factory;
        // The empty sentinel means nothing has been remembered yet for this composition.
        Object remembered = StringFormatter.rememberBundleValue(bundle, "arguments", composer, -1795199364, -1677190042);
        if (remembered != Composer.Companion.getEmpty()) {
            factory = (Function1) remembered;
        } else {
            factory = SingletonViewModelFactory.INSTANCE;
            composer.updateRememberedValue(factory);
        }
        ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
        // Without an owner there is nowhere to scope the view model, so rendering fails
        // immediately.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Creation extras come from the owner's default factory when it offers one. Otherwise
        // empty extras are used.
        SuccessButtonsKt.SuccessButtonsRoute((TransferMoneyViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(TransferMoneyViewModel.class), owner, null, CommonUtils2.createViewModel(TransferMoneyViewModel.class, new InitializerRegistry(2), factory), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, composer), composer, 0);
        // These two group ends must match the replace groups still open in this render. Adding or
        // removing one unbalances the composition.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    @Override
    public boolean isDarkTheme(Composer composer, int $changed) {
        return StringFormatter.isDarkTheme(composer, -509656954, -1072295161, composer);
    }
}
