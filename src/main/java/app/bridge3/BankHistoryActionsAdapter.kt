package app.bridge3

import java.math.BigDecimal
import java.time.LocalDate

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.melrinex.TransactionHistoryActions

class BankHistoryActionsAdapter : TransactionHistoryActions {
    /**
     * updateCache() only opens the history tab through the bottom bar and removes nothing here.
     */
    override fun updateCache() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.history())
    }

    override fun openTransactionHistory(
        timestamp: Long,
        month: LocalDate,
        amount: BigDecimal,
        subtitle: String,
        icon: Int
    ) {
        // The currency is always the RUB symbol, whatever the amount's source.
        AppFlowHandler.transactionHistoryApi()
            .showOperationDetails(timestamp, month, amount, Currency.Name.RUB.symbol, subtitle, icon)
    }

    override fun openCashbackHistory(
        timestamp: Long,
        month: LocalDate,
        amount: BigDecimal,
        subtitle: String,
        icon: Int
    ) {
        // This mirrors openTransactionHistory, with the same fixed RUB symbol.
        AppFlowHandler.transactionHistoryApi()
            .showOperationReceipt(timestamp, month, amount, Currency.Name.RUB.symbol, subtitle, icon)
    }
}
