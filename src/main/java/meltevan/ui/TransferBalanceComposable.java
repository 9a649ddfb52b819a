/*
 * Builds the Compose content for a TransferBalanceFragment in two stages chosen by mode. Mode 0
 * draws a viennaSurface whose content is a mode-1 instance, remembered under the key -1486230888.
 * The other mode first obtains a remembered ActionFunction event callback for the fragment. It
 * then looks up the current ViewModelStoreOwner and gets a TransferBalanceViewModel through a
 * factory that captures that callback. Finally it hands the view model to TransferBalanceRoute.
 * The steps must run in this order, since the factory needs the callback and the lookup needs the
 * owner.
 */
package meltevan.ui;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.jalnorix.presentation.ui.fragment.TransferBalanceFragment;

import app.zenledex.form.TransferBalanceViewModel;

import app.sybeza.securedloan.ActionFunction;

import app.ralmeto.ui.TransferBalanceScreenKt;

import app.cache.state.ComposerUtils;

import app.common3.CommonUtils2;

import app.compose.support.ComposeSupportHelpers;

import app.compose9.ViewModelStoreOwners;

import app.creation.CreationLambda;

import app.ui.vienna.ViennaUiUtils;

import app.viewmodel.extras.EmptyCreationExtras;

public final class TransferBalanceComposable implements Function2 {
    /**
     * 0 selects the surface stage, any other value the route stage. The surface stage builds the
     * inner instance with mode 1.
     */
    public final int mode;

    public final TransferBalanceFragment fragment;

    public TransferBalanceComposable(TransferBalanceFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Bits 0 and 1 of changed equal to 2 mean unchanged inputs. The surface is then
                // skipped and the old group kept via skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViennaUiUtils.viennaSurface(
                            null,
                             null,
                             0.0f,
                            ComposerUtils.rememberUpdatedFunction(
                                    -1486230888,
                                    new TransferBalanceComposable(this.fragment, 1),
                                     composer
                            ),
                             composer,
                             3072,
                             7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The same skip test guards the whole route stage, so no view-model lookup happens
                // on a skipped pass.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TransferBalanceFragment transferBalanceFragment = this.fragment;
                    // ActionFunction(fragment, 13) is created and stored with composer.updateRememberedValue only when
                    // composer.changedInstance(fragment) is true or composer.rememberedValue() returned Composer.Companion.getEmpty(). Otherwise the
                    // earlier value is reused. onEvent is later handed to the view-model factory.
                    boolean fragmentChanged = composer.changedInstance(transferBalanceFragment);
                    Object onEventValue = composer.rememberedValue();
                    if (fragmentChanged || onEventValue == Composer.Companion.getEmpty()) {
                        onEventValue = new ActionFunction(transferBalanceFragment, 13);
                        composer.updateRememberedValue(onEventValue);
                    }
                    Function1 onEvent = (Function1) onEventValue;
                    // The owner comes from the composition's current LocalViewModelStoreOwner. The
                    // view model is stored in and fetched from that owner's store.
                    ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                    // A missing owner is an error, not a skip: composition stops with
                    // IllegalStateException instead of drawing the route without a view model.
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // obtainViewModel gets these arguments in order: the Kotlin class, the owner
                    // and null. It then gets a factory from CommonUtils2.createViewModel built
                    // with CreationLambda(2) and onEvent. Last come the owner's default creation
                    // extras if it implements HasDefaultViewModelProviderFactory, otherwise
                    // EmptyCreationExtras. The result is cast to TransferBalanceViewModel.
                    TransferBalanceScreenKt.TransferBalanceRoute(
                            (TransferBalanceViewModel) ComposeSupportHelpers.obtainViewModel(
                                    Reflection.getOrCreateKotlinClass(TransferBalanceViewModel.class),
                                    viewModelStoreOwner,
                                    null,
                                    CommonUtils2.createViewModel(TransferBalanceViewModel.class, new CreationLambda(2), onEvent),
                                    viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                                            ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                                            : EmptyCreationExtras.INSTANCE,
                                    composer),
                            composer,
                            0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
