/*
 * One click listener class serves two actions of CardHistoryFragment, picked by the kind given at
 * construction. On each click it reads the view model from the fragment's viewModel holder and
 * passes it one history event: a statement click for kind 0, a period click for any other kind.
 * Since only the fragment is stored, the view model is resolved at click time.
 */
package app.transactionhistory.actions;

import android.view.View;

import ru.telvoro.dorlevan.presentation.model.debitcardhistory.CommonHistoryEvent;
import ru.telvoro.dorlevan.presentation.ui.fragment.CardHistoryFragment;

import transactionhistory.presentation2.OpenCardTransactionsAction;

public final class CardHistoryClickListener implements View.OnClickListener {
    /**
     * 0 sends the statement event; every other value sends the period event.
     */
    public final int kind;
    public final CardHistoryFragment fragment;

    public CardHistoryClickListener(final CardHistoryFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final int kind = this.kind;
        CardHistoryFragment transactionHistoryFragment = fragment;

        switch (kind) {
            case 0: {
                AccessViaEmailViewEventHandler instanceFactory = CardHistoryFragment.instanceFactory;
                // The holder's value must be an OpenCardTransactionsAction, otherwise the cast
                // throws on click.
                OpenCardTransactionsAction detailsViewModel = (OpenCardTransactionsAction) transactionHistoryFragment.viewModel.getValue();
                detailsViewModel.handleEvent(CommonHistoryEvent.StatementClickEvent.INSTANCE);
                break;
            }
            default: {
                AccessViaEmailViewEventHandler instanceFactory = CardHistoryFragment.instanceFactory;
                OpenCardTransactionsAction detailsViewModel = (OpenCardTransactionsAction) transactionHistoryFragment.viewModel.getValue();
                detailsViewModel.handleEvent(CommonHistoryEvent.PeriodClickEvent.INSTANCE);
                break;
            }
        }
    }
}
