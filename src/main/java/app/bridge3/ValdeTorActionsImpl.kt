/*
 * Forwards tariff and limit requests to the ValdeTor API after reading ServiceLocator2.valdeTor.
 */
package app.bridge3

import ru.telvoro.accountdetailsv2.ValdeTorActions
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.valdetor.TariffsType

class ValdeTorActionsImpl : ValdeTorActions {
    override fun openTariffs(accountId: Long) {
        ServiceLocator2.valdeTor.javaClass
        // Always wraps the id as AccountAndCards with AccountType.CURRENT, whatever type the
        // account has.
        ValdeTorAccess.valdeTorApi().openTariffs(TariffsType.AccountAndCards(accountId, AccountType.CURRENT))
    }

    override fun getLimitsText(accountType: AccountType): String {
        ServiceLocator2.valdeTor.javaClass
        return ValdeTorAccess.valdeTorApi().getLimitsText(accountType)
    }
}
