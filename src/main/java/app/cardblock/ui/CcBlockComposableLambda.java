/*
 * Composable bodies for the card-block fragment, chosen by kind: kind 0 shows the debt dialog,
 * kind 1 the own-funds call dialog, and any other kind the header. Each body first checks the
 * changed bits from the second argument through shouldExecute and otherwise skips its group. The
 * callback each body hands on is kept in the Composer's remembered slot: the dialogs get a
 * reference to the view model's perform method, and the header gets a CcBlockActionCallback of
 * kind 3, which sends the save-account-succeeded event.
 */
package app.cardblock.ui;

import androidx.compose.runtime.Composer;

import app.bravanix.compose.ReceiverDispatchFunction;
import app.cardblock.ui2.DorviDorBlockViewModel;
import app.accountblock.ui.AccountBlockDialogs;
import app.accountblock.ui.OwnFundsDialogs;
import z51.CardDescriptionsComposables;
import app.navigation4.AppFactories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.cardblockV2.presentation.ui.fragment.CcBlockFragment;

public final class CcBlockComposableLambda implements Function2 {
    public final int kind;
    public final CcBlockFragment fragment;

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        // The Composer's empty marker, compared against rememberedValue to tell whether anything
        // has been stored in the slot yet.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        CcBlockFragment ccBlockFragment = this.fragment;
        Composer composer = (Composer)object;
        switch (n) {
            case 0: {
                int changed = (Integer)object2;
                AppFactories companion = CcBlockFragment.Companion;
                // Changed 2 gives a first argument of false, while 0 or 1 gives true; when
                // shouldExecute returns false, the dialog is not drawn and the group is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DorviDorBlockViewModel viewModel = ccBlockFragment.getViewModel();
                    // changedInstance compares this view model instance with the one recorded last
                    // time, so a new view model object forces a new reference instead of reusing
                    // one bound to the old instance.
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    // The callback is created again only when the view model changed or nothing is remembered yet
                    if (viewModelChanged || remembered == empty) {
                        // Reference to DorviDorBlockViewModel.perform. Its last argument is 1
                        // here and 2 for kind 1, passed as is.
                        ReceiverDispatchFunction function = new ReceiverDispatchFunction(1, viewModel, DorviDorBlockViewModel.class, "perform", "perform(Lru/telvoro/cardblockV2/presentation/model/DorviDorBlockEvent;)V", 0, 1);
                        composer.updateRememberedValue(function);
                        remembered = function;
                    }
                    // The remembered value is cast to a Kotlin function reference and then to the
                    // one-argument function the dialog takes; the dialog gets changed flags 0.
                    AccountBlockDialogs.HaveADebtDialog((Function1)(KFunction)remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 1 mirrors kind 0 step for step; only the dialog drawn and the reference built
            // differ.
            case 1: {
                int changed = (Integer)object2;
                AppFactories companion = CcBlockFragment.Companion;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DorviDorBlockViewModel viewModel = ccBlockFragment.getViewModel();
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (viewModelChanged || remembered == empty) {
                        ReceiverDispatchFunction function = new ReceiverDispatchFunction(1, viewModel, DorviDorBlockViewModel.class, "perform", "perform(Lru/telvoro/cardblockV2/presentation/model/DorviDorBlockEvent;)V", 0, 2);
                        composer.updateRememberedValue(function);
                        remembered = function;
                    }
                    OwnFundsDialogs.OwnFundsCallDialog((Function1)(KFunction)remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int changed = (Integer)object2;
                AppFactories companion = CcBlockFragment.Companion;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Here the key is the fragment itself, because the remembered callback holds
                    // the fragment rather than the view model.
                    boolean fragmentChanged = composer.changedInstance(ccBlockFragment);
                    Object remembered = composer.rememberedValue();
                    if (fragmentChanged || remembered == empty) {
                        remembered = new CcBlockActionCallback(ccBlockFragment, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    // The header receives the remembered callback as its action, with null as its
                    // second argument.
                    CardDescriptionsComposables.Header((Function0)remembered, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public CcBlockComposableLambda(CcBlockFragment ccBlockFragment, int n) {
        kind = n;
        fragment = ccBlockFragment;
    }
}
