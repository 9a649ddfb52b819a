/*
 * Maps an Account into the AccountModel shown on screen, resolving a currency icon from the
 * currency id, a display name with the masked account code, and a formatted balance string, using
 * the injected ResourceManager for text.
 */
package bralelor.mapper

import ru.telvoro.businessmodel.PaymentType
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.generateName
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.bralelor.presentation.model.AccountModel
import ru.telvoro.uiext.NumberFormats
import app.transfer.resources.BraleLorStringIds

class AccountModelMapper(
    val resourceManager: ResourceManager
) : CoreMapper<Account, AccountModel> {

    /**
     * A null balance yields the no-balance error string; otherwise the amount is sign-formatted,
     * passed through stripZeroDecimals, then joined by a space to the currency symbol, which reads
     * null when the currency is null.
     */
    override fun map(from: Account): AccountModel {
        val acc = from

        return AccountModel(
            id = acc.id,
            currencyDrawableRes = PaymentType.getDrawable(acc.currency?.id),
            name = acc.run {
                // generateName gets a lambda that turns string resource ids into text; the masked
                // account code follows after one space.
                generateName({ resourceManager.getString(it) }) + " " + getMaskedCba()
            },
            balance = acc.balance?.let {
                (NumberFormats.stripZeroDecimals(NumberFormats.formatSignedAmount(it.toDouble())) + " " + acc.currency?.symbol)
            } ?: resourceManager.getString(BraleLorStringIds.bralelor_error_no_balance),
            cba = acc.cba
        )
    }
}
