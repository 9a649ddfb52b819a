/*
 * Supplies Compose content for the main fragment through one Function2 with two variants selected
 * by kind. Kind 0 places a Vienna surface whose content is a new instance with kind 1 for the same
 * fragment. Kind 1 obtains a MainViewModel from the current ViewModelStoreOwner, using a factory
 * that wraps the fragment in a DispatchingLambda. It then takes the MainScreenContent from the
 * MainV2 component and passes both to MainScreen.
 */
package app.mainscreen;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose.wrappers2.MainScreenKt;

import app.goal.settings.DispatchingLambda;

import allproducts.MainViewModel;

import app.compose.support.ComposeSupportHelpers;

import app.compose9.ViewModelStoreOwners;

import app.common3.CommonUtils2;

import app.state3.InitializerRegistry;

import app.viewmodel.extras.EmptyCreationExtras;

import app.mainv2.MainV2ComponentHolder;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.mainv2.presentation.ui.compose.MainScreenContent;
import ru.telvoro.mainv2.presentation.ui.fragment.MainFragment;

public final class MainScreenContentLambda implements Function2 {
    public final MainFragment fragment;
    /**
     * 0 selects the outer surface branch, and any other value selects the view-model branch.
     */
    public final int kind;

    public MainScreenContentLambda(MainFragment mainFragment, int i) {
        this.kind = i;
        this.fragment = mainFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer $this$ComposeView = (Composer) obj;
                int it = ((Integer) obj2).intValue();
                // Skips the body when the low two bits of the changed flags equal 2 and the
                // composer allows skipping.
                if ($this$ComposeView.shouldExecute((it & 3) != 2, it & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(201870116, new MainScreenContentLambda(this.fragment, 1), $this$ComposeView), $this$ComposeView, 3072, 7);
                    break;
                } else {
                    $this$ComposeView.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer = (Composer) obj;
                int it2 = ((Integer) obj2).intValue();
                if (composer.shouldExecute((it2 & 3) != 2, it2 & 1)) {
                    final MainFragment this$0 = this.fragment;
                    // The factory lambda is remembered. It is rebuilt only on first composition or
                    // when a different fragment instance arrives, so the view model request sees
                    // the same factory across recompositions.
                    boolean it3 = composer.changedInstance(this$0);
                    Object it4 = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (it3 || it4 == empty) {
                        it4 = new DispatchingLambda(this$0, 8);
                        composer.updateRememberedValue(it4);
                    }
                    Function1 mainViewFactory = (Function1) it4;
                    // Composing this branch without a ViewModelStoreOwner in scope ends in an
                    // IllegalStateException.
                    ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                    if (currentViewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Uses the owner's default creation extras when it offers them; otherwise it
                    // uses empty extras.
                    MainViewModel viewModel = (MainViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(MainViewModel.class), currentViewModelStoreOwner, null,
                            CommonUtils2.createViewModel(MainViewModel.class, new InitializerRegistry(2), mainViewFactory),
                            currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras()
                            : EmptyCreationExtras.EMPTY, composer);
                    // Remembered values are matched by position, so this second rememberedValue
                    // call must stay after the first. It has no key, so the content object is
                    // fetched from the component once and kept even if the fragment changes.
                    Object it5 = composer.rememberedValue();
                    if (it5 == empty) {
                        it5 = MainV2ComponentHolder.instance.getMainV2Component().mainScreenContent();
                        composer.updateRememberedValue(it5);
                    }
                    MainScreenKt.MainScreen(viewModel, (MainScreenContent) it5, composer, 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
