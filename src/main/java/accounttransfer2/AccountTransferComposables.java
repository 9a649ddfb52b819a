/*
 * Supplies the composable content for the account transfer fragment through one Function2 class
 * whose kind field picks the body. Kind 0 draws a viennaSurface. Its content is a remembered
 * lambda that wraps a second instance of this class with kind 1 and the same fragment. That inner
 * body remembers a LambdaDispatch for the fragment and uses it as the initializer when it obtains
 * an AccountDetailsViewModel from the current ViewModelStoreOwner. It then passes the view model
 * to ScreenComponents.renderTransfersScreen, and both bodies return Unit and skip their work when
 * the composer allows it.
 */
package accounttransfer2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ixtario.content.ScreenComponents;
import app.cache.state.ComposerUtils;
import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.state3.InitializerRegistry;
import app.ui.vienna.ViennaUiUtils;
import app.viewmodel.extras.EmptyCreationExtras;

import account.transfers.collect.AccountDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.brimemex.presentation.ui.transfers.fragment.AccountTransferFragment;

public final class AccountTransferComposables implements Function2 {
    /**
     * Picks the branch in invoke: 0 runs the surface wrapper, and any other value runs the screen
     * body in the default branch.
     */
    public final int kind;
    /**
     * Passed to the nested kind-1 instance and to LambdaDispatch; the screen body checks it with
     * composer.changedInstance to decide whether the remembered initializer must be rebuilt.
     */
    public final AccountTransferFragment fragment;

    public AccountTransferComposables(AccountTransferFragment accountTransferFragment, int i) {
        this.kind = i;
        this.fragment = accountTransferFragment;
    }

    @Override
   public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
           case 0:
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Bit 0 and the low two bits of the int argument go to composer.shouldExecute. For example, 2
                // gives composer.shouldExecute(false, 0). When it returns false, the body is skipped and
                // composer.skipToGroupEnd is called instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The content lambda is remembered under key -533675948 through
                    // ComposerUtils.rememberUpdatedFunction, so the surface's content is a kind-1
                    // instance for this same fragment.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-533675948, new AccountTransferComposables(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) p1;
                int intValue2 = (Integer) p2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    boolean zJ = composer2.changedInstance(this.fragment);
                    Object rememberedValue = composer2.rememberedValue();

                    // A new LambdaDispatch is built when composer.changedInstance reports true for the fragment
                    // or composer.rememberedValue returned the Composer.Companion.getEmpty() marker.
                    if (zJ || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new LambdaDispatch(this.fragment, 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }

                    Function1 function1 = (Function1) rememberedValue;
                    // The view model is scoped to whatever owner the composition currently
                    // provides; with none there is nowhere to keep it, and an
                    // IllegalStateException stops composition.
                    ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer2);
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }

                    // The factory from CommonUtils2.createViewModel uses the remembered function1
                    // as its initializer; creation extras come from the owner's defaults when it
                    // offers them, otherwise from the empty extras.
                    AccountDetailsViewModel viewModel = (AccountDetailsViewModel) ComposeSupportHelpers.obtainViewModel(
                            Reflection.getOrCreateKotlinClass(AccountDetailsViewModel.class),
                            viewModelStoreOwner,
                            null,
                            CommonUtils2.createViewModel(
                                    AccountDetailsViewModel.class,
                                    new InitializerRegistry(2),
                                    function1
                            ),
                            viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                                    ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                                    : EmptyCreationExtras.INSTANCE.getEMPTY(),
                            composer2
                    );
                    ScreenComponents.renderTransfersScreen(viewModel, composer2, 0);

                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

}
