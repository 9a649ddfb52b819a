/*
 * Compose content for TransactionDetailsFragment in two steps chosen by kind. Kind 0 draws
 * viennaSurface around a new kind-1 instance. Kind 1 takes the view model from the fragment's
 * holder, gets a TransactionDetailsScreenContent from the TransactionHistoryHolder component once
 * and keeps it in composer memory, and passes both to TransactionDetailsScreen. Both steps skip
 * their body through skipToGroupEnd when shouldExecute returns false.
 */
package app.transactionhistory.actions;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.producthistory.TransactionHistoryHolder;
import app.transactiondetails.cells.TransactionDetailsComposables;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.dorlevan.presentation.ui.compose.details.TransactionDetailsScreenContent;
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionDetailsFragment;

import transactiondetails2.TransactionDetailsViewModel;

public final class TransactionDetailsContentLambda implements Function2 {

    public final int kind;
    public final TransactionDetailsFragment fragment;

    public TransactionDetailsContentLambda(final TransactionDetailsFragment fragment,
                                           final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        final int kind = this.kind;
        TransactionDetailsFragment transactionHistoryFragment = fragment;
        Composer composer = (Composer) composerObj;
        final int intValue = ((Integer) changedObj).intValue();

        switch (kind) {
            case 0: {

                if (composer.shouldExecute((intValue & 3) != 2, (intValue & 1))) {
                    // The inner kind-1 instance gets the same fragment, so its view model comes
                    // from it.
                    ViennaUiUtils.viennaSurface(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(-2001754676, new TransactionDetailsContentLambda(transactionHistoryFragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                if (composer.shouldExecute((intValue & 3) != 2, (intValue & 1))) {
                    // Resolved on every run; only the screen content below is remembered.
                    TransactionDetailsViewModel detailsViewModel = (TransactionDetailsViewModel) transactionHistoryFragment.viewModel.getValue();
                    Object rememberedValue = composer.rememberedValue();

                    // Only the empty marker triggers the lookup: the component is asked once, and
                    // that object is reused on later runs even if the fragment changes.
                    if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = TransactionHistoryHolder.INSTANCE.getTransactionHistoryComponent2().getTransactionDetailsScreenContent();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The cast requires the component to return a TransactionDetailsScreenContent.
                    TransactionDetailsScreenContent ds = (TransactionDetailsScreenContent) rememberedValue;
                    TransactionDetailsComposables.TransactionDetailsScreen(detailsViewModel, ds, composer, 0);

                }
                else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
