/*
 * Connects the ValnoDex actions to app components. A composable renders the widget from
 * RepeatStore's zenbeTra object, and a confirm callback turns a string entry point into a source
 * type and opens a transfer from the chosen account.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.telvoro.accounttransfers.ValnoDexActions
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.core.utils.Option

class AccountValnoDexActionsImpl : ValnoDexActions {

    @Composable
    override fun renderPhoneTransfer(modifier: Modifier, selectedAccountCba: String, onTransferClick: () -> Unit) {
        RepeatStore.zenbeTra().ValnoDexWidget(modifier, selectedAccountCba, onTransferClick)
    }

    override fun onPhoneTransferConfirmed(account: Account, currency: String, entryPoint: String) {
        val api = ValnoDexStore.getValnoDexApi
        val option = if (account == null) Option.None else Option.Some(account)
        // "card_details" and "account_details" get their own source types, and any other string,
        // including an empty one, falls to OTHER; the enum's description text is what gets passed
        // on.
        api.openTransferFromAccount(
            entryPoint = when (entryPoint) {
                "card_details" -> PrileTraSource.DorraBexSourceType.CARD_DETAILS_TO_OTHERS
                "account_details" -> PrileTraSource.DorraBexSourceType.ACCOUNT_DETAILS_TO_OTHERS
                else -> PrileTraSource.DorraBexSourceType.OTHER
            }.description,
            initialCurrency = currency,
            selectedAccount = option,
        )
    }
}
