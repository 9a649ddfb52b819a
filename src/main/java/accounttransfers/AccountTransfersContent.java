/*
 * Renders the account transfers screen through a two-level composable lambda whose level is chosen
 * by kind. Kind 0 wraps a new kind-1 instance for the same fragment in a remembered function and
 * gives it to the surface helper as its content. Any other kind builds the screen body. The body
 * remembers a callback keyed on the fragment and resolves the current ViewModelStoreOwner. It then
 * obtains an AccountTransfersViewModel through a factory that carries that callback, and passes
 * the view model and the actions from AccountTransfersComponentHolder to
 * AccountTransferScreens.showScreen.
 */
package accounttransfers;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ralbelio.AccountTransfersViewModel;

import app.common3.CommonUtils2;
import app.compose9.ViewModelStoreOwners;
import app.cache.state.ComposerUtils;
import accounttransfers3.AccountTransfersComponentHolder;
import app.viewmodel.extras.EmptyCreationExtras;
import app.accounttransfers.ui.AccountTransferScreens;
import app.state3.InitializerRegistry;
import app.successoperation.DispatchingFunction1;
import app.compose.support.ComposeSupportHelpers;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.accounttransfers.presentation.ui.fragment.AccountTransfersFragment;

public final class AccountTransfersContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 runs the outer wrapper, and every other value runs the inner
     * screen body.
     */
    public final int kind;
    /**
     * Both levels share this fragment: the outer branch hands it to the inner instance it creates,
     * and the inner branch keys its remembered callback on it.
     */
    public final AccountTransfersFragment fragment;

    public AccountTransfersContent(AccountTransfersFragment accountTransfersFragment, int i) {
        this.kind = i;
        this.fragment = accountTransfersFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // The second argument is a change mask. The first value passed is false only when
                // the mask's low two bits are exactly 2: a mask of 6 gives 2 and so false, while 3
                // gives true. shouldExecute then decides whether the body may be skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The kind-1 lambda is wrapped by rememberUpdatedFunction under a fixed key
                    // before it reaches the surface as its content slot; both levels therefore use
                    // the same fragment.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(948199622, new AccountTransfersContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                int intValue2 = ((Integer) p1).intValue();
                // The same execute-or-skip test as the outer branch, applied to this level's own
                // change mask.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    final AccountTransfersFragment accountTransfersFragment = this.fragment;
                    boolean z = composer2.changedInstance(accountTransfersFragment);
                    Object newValue = composer2.rememberedValue();
                    // The mode-7 callback is rebuilt and stored via B only when J is true for the
                    // fragment or H returns Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                    if (z || newValue == Composer.Companion.getEmpty()) {
                        newValue = new DispatchingFunction1(accountTransfersFragment, 7);
                        composer2.updateRememberedValue(newValue);
                    }
                    Function1 function1 = (Function1) newValue;
                    // The owner has to be resolved before the view model, because obtainViewModel
                    // uses it both as the store and as the source of creation extras.
                    ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer2);
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // The owner's default creation extras are used when it implements
                    // HasDefaultViewModelProviderFactory; otherwise the empty extras are used. The
                    // factory from createViewModel brings the remembered callback into view model
                    // creation.
                    AccountTransfersViewModel accountTransfersViewModel = (AccountTransfersViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(AccountTransfersViewModel.class), viewModelStoreOwner, null, CommonUtils2.createViewModel(AccountTransfersViewModel.class, new InitializerRegistry(2), function1), viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE.getEMPTY(), composer2);
                    // The actions are read from the component holder each time the body executes;
                    // they are not remembered.
                    AccountTransferScreens.showScreen(accountTransfersViewModel, AccountTransfersComponentHolder.INSTANCE.getAccountTransfersComponent().getAccountTransfersActions(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
