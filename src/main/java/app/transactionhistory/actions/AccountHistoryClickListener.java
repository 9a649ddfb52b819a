/*
 * One click listener class serves two actions of AccountHistoryFragment, picked by the kind given
 * at construction. On click it takes the view model from the fragment's viewModel holder and sends
 * it one history event: a statement click for kind 0, a period click for any other kind. The
 * fragment is kept by reference, so the view model is looked up when the click happens.
 */
package app.transactionhistory.actions;

import android.view.View;

import app.ixtario.ui.AppHelper;

import ru.telvoro.dorlevan.presentation.model.debitcardhistory.CommonHistoryEvent;
import ru.telvoro.dorlevan.presentation.ui.fragment.AccountHistoryFragment;

import dorlevan.presentation.account.AccountTransactionListViewModel;

public final class AccountHistoryClickListener implements View.OnClickListener {
    /**
     * 0 selects the statement event; every other value, not only 1, selects the period event.
     */
    public final int kind;
    public final AccountHistoryFragment fragment;

    public AccountHistoryClickListener(final AccountHistoryFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final int kind = this.kind;
        AccountHistoryFragment transactionHistoryFragment = fragment;

        switch (kind) {
            case 0: {
                AppHelper instanceFactory = AccountHistoryFragment.instanceFactory;
                // The cast requires the holder to yield an AccountTransactionListViewModel, or a
                // ClassCastException is thrown on click.
                AccountTransactionListViewModel detailsViewModel = (AccountTransactionListViewModel) transactionHistoryFragment.viewModel.getValue();
                detailsViewModel.handleEvent(CommonHistoryEvent.StatementClickEvent.INSTANCE);
                break;
            }
            default: {
                AppHelper instanceFactory = AccountHistoryFragment.instanceFactory;
                AccountTransactionListViewModel detailsViewModel = (AccountTransactionListViewModel) transactionHistoryFragment.viewModel.getValue();
                detailsViewModel.handleEvent(CommonHistoryEvent.PeriodClickEvent.INSTANCE);
                break;
            }
        }
    }
}
