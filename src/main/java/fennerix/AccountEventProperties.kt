/*
 * Builds the string map of analytics properties for an account event: currency, account type, gpc
 * and lpc, plus the savings name for savings accounts except on the requisites-sent event.
 */
package fennerix

import ru.telvoro.accountrequisitesv2.AmplitudeActions
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType

class AccountEventProperties(val eventSender: AmplitudeActions) {
    companion object {

        fun buildEventProperties(eventName: String?, account: Account): Map<String, String> {
            // A null currency, gpc or lpc becomes an empty string, so these four keys are present
            // for every account.
            val eventProperties = mutableMapOf<String, String>().apply {
                set(CURRENCY_KEY, account.currency?.shortName.orEmpty())
                set(ACCOUNT_TYPE_KEY, account.typeId.toString())
                set(GPC_KEY, account.gpc.orEmpty())
                set(LPC_KEY, account.lpc.orEmpty())
            }

            // A null eventName does not equal the string, so a SAVING account with no event name
            // still gets a fifth key; with "Account_Requisites_Sent" the map keeps only four.
            if (account.typeId == AccountType.SAVING && eventName != "Account_Requisites_Sent") {
                eventProperties[SAVINGS_ACCOUNT_NAME_KEY] = account.subtype
            }

            return eventProperties
        }
    }

}

private const val CURRENCY_KEY = "currency"
private const val ACCOUNT_TYPE_KEY = "account_type"
private const val GPC_KEY = "gpc"
private const val LPC_KEY = "lpc"
private const val SAVINGS_ACCOUNT_NAME_KEY = "savings_account_name"
