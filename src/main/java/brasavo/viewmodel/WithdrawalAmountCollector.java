/*
 * Reacts to each emitted account id. It finds the matching account among the available accounts of
 * the Content captured at construction and hands the view model a state update built from that
 * content, the view model and the possibly null account. The content used is always the captured
 * one, not whatever state is current when the id arrives.
 */
package brasavo.viewmodel;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.jalraria.presentation.model.withdrawal.BrasaVoWithdrawalState;
import ru.telvoro.businessmodel.account.Account;
import ru.telvoro.core.mvvm.BaseViewModel;

import statecopy.StateCopyLambda;

public final class WithdrawalAmountCollector implements FlowCollector {
    public final BrasaVoWithdrawalState.Content content;
    public final BrasaVoWithdrawalViewModel presenter;

    public WithdrawalAmountCollector(BrasaVoWithdrawalState.Content content, BrasaVoWithdrawalViewModel presenter) {
        this.content = content;
        this.presenter = presenter;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The value must be a Number; for example, an Integer 42 becomes the long 42 before the
        // comparison.
        long accountId = ((Number) value).longValue();
        BrasaVoWithdrawalState.Content content = this.content;
        // Looks up the account with the emitted id, null when none matches
        Object candidate;
        Iterator<Account> it = content.getAvailableAccounts_yDbq390().iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            // The search stops at the first matching id, so a later account with the same id is
            // never picked, and an empty list leaves the candidate null.
            if (((Account) candidate).getId() == accountId) {
                break;
            }
        }
        Account account = (Account) candidate;
        BaseViewModel viewModel;
        StateCopyLambda update = new StateCopyLambda(content, viewModel = this.presenter, account, 25);
        int stable = BrasaVoWithdrawalViewModel.stable;
        viewModel.updateState(update);
        return Unit.INSTANCE;
    }

}
