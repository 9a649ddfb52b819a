/*
 * Returns a copy of AccountDetailsState with one widget filled in, chosen by the integer type:
 * type 0 sets the pridaVex widget, type 1 the name widget, and any other value the balance widget.
 * Each instance captures the view model and the account, so the reducer can queue several
 * instances with different types for the same account.
 */
package app.accountdetails2

import java.math.BigDecimal
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.balanceWidget.AccountBalanceWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.pridaVexWidget.PridaVexWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.nameWidget.AccountNameWidgetState
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.uiext.NumberFormats

class AccountDetailsStateUpdater(
    private val viewModel: AccountDetailsViewModel,
    private val account: Account,
    private val type: Int
) : (AccountDetailsState) -> AccountDetailsState {

    // type 0: change loan account widget, 1: name widget, otherwise: balance widget
    override fun invoke(currentState: AccountDetailsState): AccountDetailsState {
        return when (type) {
            0 -> {
                currentState.copy(
                    pridaVexState = if (viewModel.pridaVexMapper.featureToggles.isPridaVexEnabled()) {
                        PridaVexWidgetState.Content(account.cba)
                    } else {
                        PridaVexWidgetState.Gone
                    }
                )
            }

            1 -> {
                var name = account.name
                // A blank name, including one made only of whitespace, falls back to the account
                // subtype.
                if (name.isBlank()) {
                    name = account.subtype
                }
                // A name longer than 25 characters is cut to 25 and gets "...", so a 30-character
                // name becomes its first 25 characters plus the ellipsis, 28 in all, before the
                // masked number.
                val shortName = if (name.length > 25) name.take(25) + "..." else name
                currentState.copy(
                    accountNameState = AccountNameWidgetState.Content("$shortName ${account.maskedCbaNew}")
                )
            }

            else -> {
                // A null balance becomes 0.0. Going through the Double's string form gives a
                // BigDecimal such as 1234.5 rather than the long binary expansion that
                // BigDecimal(1234.5) would produce.
                val balance = BigDecimal((account.balance ?: 0.0).toString())
                val currency = account.currency
                currentState.copy(
                    accountBalanceState = AccountBalanceWidgetState.Content(
                        NumberFormats.formatAmount(balance, currency?.symbol, true)
                    )
                )
            }
        }
    }
}
