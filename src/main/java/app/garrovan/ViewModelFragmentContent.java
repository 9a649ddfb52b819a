/*
 * Renders the identity verification bottom sheet as fragment content. The "arguments" entry is
 * read from the bundle as a function, a view model owner is taken from the composition, and the
 * BraviTroIdentityVerificationViewModel obtained for that owner is handed to
 * BraviTroBottomSheetKt.BottomSheet. The dark theme flag is read through StringFormatter.
 */
package app.garrovan;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.bravitro.mapping.BraviTroIdentityVerificationViewModel;
import app.viewmodel.extras.EmptyCreationExtras;

import composition.StringFormatter;

import creators.ViewModelCreator;

import zalvinix.ui.BraviTroBottomSheetKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.core.view.ComposeFragmentContent;

public final class ViewModelFragmentContent implements ComposeFragmentContent {
    @Override
    public final void render(Bundle bundle, Composer composer, int $changed) {
        // When the value read for "arguments" equals Composer.Companion.getEmpty(), AuthAction.INSTANCE takes its place and
        // is passed to composer.updateRememberedValue before use.
        Object arguments = StringFormatter.argument(bundle, "arguments", composer, -1795199364, 620104079);
        if (arguments == Composer.Companion.getEmpty()) {
            arguments = AuthAction.INSTANCE;
            composer.updateRememberedValue(arguments);
        }
        Function1 function = (Function1) arguments;
        // Without an owner there is nowhere to keep the view model, so rendering stops with
        // IllegalStateException.
        ViewModelStoreOwner viewModelStoreOwnerCurrentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
        if (viewModelStoreOwnerCurrentViewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // The factory comes from CommonUtils2.createViewModel with ViewModelCreator(2) and the
        // arguments function; creation extras are the owner's defaults when it offers them, else
        // EmptyCreationExtras.EMPTY.
        BraviTroBottomSheetKt.BottomSheet((BraviTroIdentityVerificationViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(BraviTroIdentityVerificationViewModel.class), viewModelStoreOwnerCurrentViewModelStoreOwner, null, CommonUtils2.createViewModel(BraviTroIdentityVerificationViewModel.class, new ViewModelCreator(2), function), viewModelStoreOwnerCurrentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerCurrentViewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer), composer, 0);
        // Neither closing call has a matching start in this method; they close replace groups
        // opened before it, and dropping one leaves the composer unbalanced.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        return StringFormatter.readDarkTheme(composer, -509656954, -1072295161, composer);
    }
}
