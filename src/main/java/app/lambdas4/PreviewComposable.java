/*
 * Renders the PDF preview for a PreviewFragment through one Function2 with two modes. Mode 0 wraps
 * a mode 1 instance in a Vienna surface. Mode 1 remembers a one-argument callback tied to the
 * fragment, looks up the current ViewModelStoreOwner, and obtains a PreviewViewModel from it
 * through a factory built around that callback. It then hands the model and the preview
 * dependencies to bindPreviewState. The owner lookup must succeed before any view model can be
 * obtained.
 */
package app.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.bridge6.SwitchFunction1;
import app.common3.ViewModelInitializer;
import app.compose.support.ComposeSupportHelpers;
import app.state3.InitializerRegistry;
import app.alledex.AlleDexComponentHolder;
import app.ui.vienna.ViennaUiUtils;

import ru.telvoro.alledex.presentation.ui.fragment.PreviewFragment;

import alledex.ui.PdfPreviewScreen;
import alledex.viewmodel.PreviewViewModel;

import app.cache.state.q_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.compose9.ViewModelStoreOwners;

public final class PreviewComposable implements Function2 {
    /**
     * 0 selects the surface wrapper; every other value selects the preview body.
     */
    public final int mode;

    public final PreviewFragment fragment;

    public PreviewComposable(PreviewFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // changed 2 lets the composer skip this group; any other low-bit pattern, such as
                // 0, runs the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0F, q_2.d(697619588, new PreviewComposable(fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PreviewFragment fragment = this.fragment;
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object remembered = composer.rememberedValue();
                    // Recreate the callback only when the fragment instance changes
                    if (fragmentChanged || remembered == Composer.Companion.getEmpty()) {
                        // SwitchFunction1 with selector 27 wraps the fragment; keeping it in the
                        // remembered slot gives the factory the same callback across
                        // recompositions.
                        remembered = new SwitchFunction1(fragment, 27);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 function = (Function1) remembered;
                    // The owner comes from the composition locals, not from the fragment.
                    ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                    // Without an owner there is nowhere to hold the view model, so composition
                    // stops with an exception.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Owners that supply default creation extras pass them on. Any other owner
                    // gets CreationExtras.Empty.INSTANCE instead. Preview dependencies come from the component holder
                    // on every composition.
                    PdfPreviewScreen.bindPreviewState((PreviewViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(PreviewViewModel.class), owner, null,
                            InitializerRegistry.factoryOf(PreviewViewModel.class, new ViewModelInitializer(2), function),
                            owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE, composer), AlleDexComponentHolder.Companion.getComponent().getPreviewDependencies(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
