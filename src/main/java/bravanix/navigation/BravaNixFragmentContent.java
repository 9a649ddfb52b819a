/*
 * Compose fragment content that renders a BravaNixModel in one of two ways, chosen by kind. Kind 0
 * draws a model card directly. Any other kind obtains a BravaNixViewModel from the current
 * ViewModelStoreOwner and renders a full screen with it. Each branch first calls
 * StringFormatter.startContent and then ends with two endReplaceGroup calls, so those calls must
 * stay paired within a branch. isDarkTheme ignores kind and delegates to StringFormatter.
 */
package bravanix.navigation;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.channels.ViewModelLambda;

import app.bravanix.compose.BravaNixContentKt;
import app.bravanix.compose.BravaNixScreens;

import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.content.StringFormatter;
import app.deeplink2.BravaNixViewModel;
import app.state3.InitializerRegistry;
import app.viewmodel.extras.EmptyCreationExtras;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.businessmodel.bravanix.BravaNixModel;
import ru.telvoro.core.view.ComposeFragmentContent;
import app.common3.CommonUtils2;

public final class BravaNixFragmentContent implements ComposeFragmentContent {
    public final BravaNixModel model;

    /**
     * kind is stored unvalidated: 0 picks the card, and every other value picks the screen.
     */
    public BravaNixFragmentContent(final BravaNixModel model, final int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final boolean isDarkTheme(final Composer composer) {
        switch (this.kind) {
            default:
                // The switch has only a default branch, so every kind takes this same theme check.
                return StringFormatter.isDarkTheme(composer, -509656954, -1072295161, composer);
        }
    }

    @Override
    public final void render(final Bundle arguments, final Composer $composer) {
        switch (this.kind) {
            case 0:
                StringFormatter.startContent(arguments, "arguments", $composer, -1795199364, -2121295667);
                BravaNixContentKt.ModelCard(model, $composer, 0);
                // These two endReplaceGroup calls close the groups opened before this branch.
                // Dropping or adding one unbalances the composer.
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
                break;
            default:
                StringFormatter.startContent(arguments, "arguments", $composer, -1795199364, -1405675061);
                // changedInstance reports whether model is a different instance from the one
                // recorded at this position in the previous composition.
                boolean changed = $composer.changedInstance(model);
                Object it = $composer.rememberedValue();
                // The factory lambda is rebuilt only when model changed or the remembered slot
                // holds Composer.Companion.getEmpty(). Otherwise the stored lambda is reused across recompositions.
                if (changed || it == Composer.Companion.getEmpty()) {
                    it = new ViewModelLambda(model, 24);
                    $composer.updateRememberedValue(it);
                }
                Function1 createQrViewmodel = (Function1) it;
                // Fails fast when no owner is in scope, because the view model needs a store to
                // live in.
                ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner($composer);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The view model is looked up in the owner's store. Its factory is built by
                // CommonUtils2.createViewModel from the remembered lambda, so creation goes
                // through that lambda. Creation extras come from the owner's defaults when it
                // provides them, and EmptyCreationExtras otherwise.
                BravaNixScreens.Screen(model, (BravaNixViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(BravaNixViewModel.class), viewModelStoreOwner, null,
                        CommonUtils2.createViewModel(BravaNixViewModel.class, new InitializerRegistry(2), createQrViewmodel),
                        viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, $composer), $composer, 0);
                // As in the kind 0 branch, both groups are closed here before the switch exits.
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
                break;
        }
    }

    /**
     * Selects the rendering path: 0 shows the card, and any other value shows the view-model
     * screen.
     */
    public final int kind;
}
