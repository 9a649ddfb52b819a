/*
 * Builds the SearchAddressFragment screen in two stages. An instance with classId 0 wraps the
 * screen in a vienna surface whose content is a second SearchAddressContent with classId 1. That
 * inner instance gets a SearchAddressViewModel from the current ViewModelStoreOwner. It uses a
 * factory built from a remembered initializer tied to the fragment, and passes the view model to
 * SearchAddressScreen. Both stages skip their body when Compose reports nothing to do.
 */
package carddelivery.ui;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.cache.state.ComposerUtils;
import app.carddelivery.mapping2.SearchAddressViewModel;
import app.common3.CommonUtils2;
import app.compose.adapters.SearchAddressScreenKt;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.presentation.he3.ScreenLambda;
import app.state3.InitializerRegistry;
import app.ui.vienna.ViennaUiUtils;
import app.viewmodel.extras.EmptyCreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.carddeliveryv2.presentation.ui.fragment.SearchAddressFragment;

// Compose content of SearchAddressFragment; classId selects which body runs.
public final class SearchAddressContent implements Function2 {
    public final int classId;
    public final SearchAddressFragment fragment;

    public SearchAddressContent(SearchAddressFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer;
        int changed;
        switch (this.classId) {
            case 0:
                composer = (Composer) composerObject;
                changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A new inner instance is made on each run and is routed through
                    // rememberUpdatedFunction under a fixed group key before the surface receives
                    // it.
                    SearchAddressContent content = new SearchAddressContent(this.fragment, 1);
                    ViennaUiUtils.viennaSurface(null, null, 0.0F,
                            ComposerUtils.rememberUpdatedFunction(-1517534269, content, composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                composer = (Composer) composerObject;
                changed = (Integer) changedObject;
                // This is the same skip test as the outer stage: low flag bits equal to 2 allow
                // skipping, and any other value runs the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SearchAddressFragment fragment = this.fragment;
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object remembered = composer.rememberedValue();

                    // Remember the view model initializer until the fragment changes
                    if (fragmentChanged || remembered == Composer.Companion.getEmpty()) {
                        // This ScreenLambda is stored and then used as the Function1 initializer
                        // handed to the view model factory below.
                        remembered = new ScreenLambda(fragment, 18);
                        composer.updateRememberedValue(remembered);
                    }

                    Function1 initializer = (Function1) remembered;
                    ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);

                    // Without an owner there is nowhere to scope the view model, so composition
                    // stops with a descriptive exception.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }

                    // Creation extras come from the owner when it implements
                    // HasDefaultViewModelProviderFactory, and otherwise the empty instance is
                    // passed. The factory wraps the remembered initializer.
                    SearchAddressViewModel viewModel = (SearchAddressViewModel) ComposeSupportHelpers.obtainViewModel(
                            Reflection.getOrCreateKotlinClass(SearchAddressViewModel.class), owner, null,
                            CommonUtils2.createViewModel(SearchAddressViewModel.class, new InitializerRegistry(2), initializer),
                            owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : EmptyCreationExtras.INSTANCE, composer);
                    SearchAddressScreenKt.SearchAddressScreen(viewModel, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
