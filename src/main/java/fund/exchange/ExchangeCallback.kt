/*
 * One invokable handles three callbacks, chosen by the arity passed at construction. With 0, the
 * argument is treated as an error and a message is shown. With 1, it is treated as an error and
 * the section returns to idle. Any other value fills a fund list builder. Both error paths call
 * LoggerHolder.finishAll first.
 */
package fund.exchange

import app.fund.viewmodel.SectionIdleState
import app.logging2.LoggerHolder
import app.view.helpers.UiHelpers
import brinezo.res.StringIds
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.ixveren.domain.entity.FundAccountsEntity
import ru.telvoro.ixveren.presentation.model.FundListModelBuilder

internal class ExchangeCallback(
    private val receiver: FundExchangeViewModel,
    private val arity: Int
) {
    operator fun invoke(p: Any) {
        // The cast in each branch must match the arity, otherwise a ClassCastException is thrown.
        when (arity) {
            0 -> {
                val rmException = p as RmException
                LoggerHolder.finishAll()
                receiver.updateState()
                val message = UiHelpers.getErrorMessage(
                    receiver.resources.getString(StringIds.rcfundoperations_payment_error_title),
                    rmException
                )
                val builder = MessageBundle.Builder.error()
                builder.setMessageString(message)
                receiver.router.showMessage(builder.build())
            }

            1 -> {
                val rmException = p as RmException
                LoggerHolder.finishAll()
                receiver.setStateData(SectionIdleState)
            }

            else -> {
                val builder = p as FundListModelBuilder

                // With no funds, the builder is left untouched, so no section titles are added.
                if (receiver.funds.isEmpty()) {
                    return
                }

                // Funds the user holds no accounts in are listed in a separate section
                val fundAccounts: FundAccountsEntity = receiver.fundAccounts
                val fundsWithoutAccounts = receiver.funds.filter { fund: Fund -> fundAccounts.hasNoAccountsFor(fund) }
                // List subtraction removes every element equal to one in fundsWithoutAccounts, so
                // the two lists split the funds exactly: funds A, B, C with only B lacking
                // accounts give [A, C] and [B].
                val fundsWithAccounts = receiver.funds - fundsWithoutAccounts

                // Each title and its section are emitted only when the section is non-empty, and
                // funds with accounts come first.
                if (fundsWithAccounts.isNotEmpty()) {
                    builder.sectionTitle(StringIds.rcfundoperations_exchange_funds_with_accounts_section_title)
                    fundsWithAccounts.forEach(builder::fundWithAccounts)
                }

                if (fundsWithoutAccounts.isNotEmpty()) {
                    builder.sectionTitle(StringIds.rcfundoperations_exchange_funds_without_accounts_section_title)
                    fundsWithoutAccounts.forEach(builder::fundWithoutAccounts)
                }
            }
        }
    }
}
