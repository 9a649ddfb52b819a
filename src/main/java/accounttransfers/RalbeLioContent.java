/*
 * Renders the banners screen with the same two-level structure. Kind 0 wraps a new kind-1 instance
 * for the same fragment in a remembered function and gives it to the surface helper. Any other
 * kind builds the body. The body reads BannersActions from AccountTransfersComponentHolder,
 * remembers a callback keyed on the fragment, resolves the current ViewModelStoreOwner and obtains
 * a RalbeLioViewModel through a factory that carries the callback. It then hands the actions and
 * the view model to BannersContent.showContent.
 */
package accounttransfers;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ralbelio.RalbeLioViewModel;

import app.common3.CommonUtils2;
import app.compose9.ViewModelStoreOwners;
import app.cache.state.ComposerUtils;
import app.ui.content2.BannersContent;
import accounttransfers3.AccountTransfersComponentHolder;
import app.viewmodel.extras.EmptyCreationExtras;
import app.state3.InitializerRegistry;
import app.successoperation.DispatchingFunction1;
import app.compose.support.ComposeSupportHelpers;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.accounttransfers.BannersActions;
import ru.telvoro.accounttransfers.presentation.ui.fragment.RalbeLioFragment;

public final class RalbeLioContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 runs the outer wrapper, and every other value runs the
     * banners body.
     */
    public final int kind;
    /**
     * The outer branch passes this fragment on to the inner instance, and the inner branch keys
     * its remembered callback on it.
     */
    public final RalbeLioFragment fragment;

    public RalbeLioContent(RalbeLioFragment ralbeLioFragment, int i) {
        this.kind = i;
        this.fragment = ralbeLioFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // The first value passed is false only when the low two bits of the mask equal 2;
                // for example, 6 gives false and 1 gives true. shouldExecute then decides whether
                // to skip.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The kind-1 lambda is wrapped under a fixed key so the surface receives it as
                    // its content slot.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(1749160566, new RalbeLioContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                int intValue2 = ((Integer) p1).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The actions are read before any remembered state is touched, and they are
                    // fetched again on every execution of the body.
                    final BannersActions actions = AccountTransfersComponentHolder.INSTANCE.getAccountTransfersComponent().getBannersActions();
                    final RalbeLioFragment ralbeLioFragment = this.fragment;
                    boolean z = composer2.changedInstance(ralbeLioFragment);
                    Object newValue = composer2.rememberedValue();
                    // A mode-6 DispatchingFunction1 is built and stored through B only when J is
                    // true for the fragment or H yields Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                    if (z || newValue == Composer.Companion.getEmpty()) {
                        newValue = new DispatchingFunction1(ralbeLioFragment, 6);
                        composer2.updateRememberedValue(newValue);
                    }
                    Function1 function1 = (Function1) newValue;
                    // Resolving the owner must come before obtainViewModel, which needs it both as
                    // the store and for the creation extras.
                    ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer2);
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // The owner's default creation extras are used when it implements
                    // HasDefaultViewModelProviderFactory, and the empty extras otherwise. The view
                    // model is obtained inline and passed straight to showContent together with
                    // the actions.
                    BannersContent.showContent(actions, (RalbeLioViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(RalbeLioViewModel.class), viewModelStoreOwner, null, CommonUtils2.createViewModel(RalbeLioViewModel.class, new InitializerRegistry(2), function1), viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE.getEMPTY(), composer2), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
