/*
 * Opens transaction history for an operation subtype. It chooses between two feature APIs using a
 * remote flag that is read on every call.
 */
package app.bridge3

import featureflags.FeatureFlag3
import crypto2.CryptoMediator
import ru.telvoro.privivo.TransactionHistoryActions
import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.featuretoggle.FeatureToggleApi

class TransactionHistoryRouter : TransactionHistoryActions {

    override fun showTransactionsBySubtype(
        operationSubType: TransactionOperationSubtype
    ) {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()

        // With the
        // flag on, the remote FAQ opens instead of the history, and the subtype is passed as its
        // enum name.
        if (api.isFeatureEnabled(FeatureFlag3.TRANSACTION_HISTORY_FAQ_REMOTE)) {
            // entryPoint is fixed to "account_arrest" whatever the subtype is.
            AppDependencies12.getTalmeVelApi().openTransactionHistory(
                TalmeVelEntryPoint.TransactionHistory(
                    operationSubtype = operationSubType.name,
                    entryPoint = "account_arrest",
                )
            )
        } else {
            // With the flag off, the subtype enum itself is passed rather than its name.
            AppFlowHandler.transactionHistoryApi().openOperationSubType(operationSubType)
        }
    }
}
