/*
 * Forwards status loading for a product to the account close status API taken from MultiHolder,
 * passing the product id, account type and callback through unchanged and returning its result.
 */
package app.bridge3;

import app.coroutines8.SuspendBlockLambda;
import app.data.MultiHolder;
import ru.telvoro.accountdetailsv2.AccountStatusActions;
import ru.telvoro.businessmodel.account.AccountType;

/**
 * Implements AccountStatusActions.
 */
public final class AccountStatusActionsImpl implements AccountStatusActions {
    @Override
    public final Object loadStatus(final String productId, final AccountType accountType, final SuspendBlockLambda callback) {
        return MultiHolder.accountCloseStatusApi().loadStatus(productId, accountType, callback);
    }
}
