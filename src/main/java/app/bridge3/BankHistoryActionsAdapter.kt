package app.bridge3

import java.math.BigDecimal
import java.time.LocalDate

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.melrinex.TransactionHistoryActions

class BankHistoryActionsAdapter : TransactionHistoryActions {
    /**
     * clear() only opens the history tab through the bottom bar and removes nothing here.
     */
    override fun clear() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.history())
    }

    override fun addTransaction(
        timestamp: Long,
        month: LocalDate,
        amount: BigDecimal,
        subtitle: String,
        icon: Int
    ) {
        // The currency is always the RUB symbol, whatever the amount's source.
        AppFlowHandler.transactionHistoryApi()
            .onAddTransaction(timestamp, month, amount, Currency.Name.RUB.symbol, subtitle, icon)
    }

    override fun updateTransaction(
        timestamp: Long,
        month: LocalDate,
        amount: BigDecimal,
        subtitle: String,
        icon: Int
    ) {
        // This mirrors addTransaction, with the same fixed RUB symbol.
        AppFlowHandler.transactionHistoryApi()
            .onUpdateTransaction(timestamp, month, amount, Currency.Name.RUB.symbol, subtitle, icon)
    }
}
