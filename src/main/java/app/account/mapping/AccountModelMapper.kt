/*
 * Turns an account into the model shown in the account picker. It reads card, rate, balance and
 * currency data from the account and takes localized strings from the resource manager.
 */
package app.account.mapping

import ru.telvoro.businessmodel.PaymentType
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.account.generateName
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dalvinia.presentation.model.AccountModel
import ru.telvoro.uiext.NumberFormats
import dalvinia.StringResources
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

/**
 * Builds the picker model for an account: its id, a currency icon, a display label, a balance
 * text, cba and the evlaren flag.
 */
class AccountModelMapper(
    private val resourceManager: ResourceManager
) : CoreMapper<Account, AccountModel> {
    /**
     * The label is the generated account name, a comma, and then one of two things: the card
     * names, or, when the account has no cards, an optional rate followed by the masked cba.
     */
    override fun map(from: Account): AccountModel {
        // A card with a blank name falls back to its masked PAN, and several cards are joined with
        // commas. For saving accounts the rate is fixRate if it is above zero, otherwise upToRate
        // if it is above zero. It is rounded HALF_DOWN to two places and trailing zeros are
        // stripped, so 5.50 shows as 5.5 and 5.125 as 5.12. The space is appended even when there
        // is no rate. A null balance gives the no-balance string instead.
        return AccountModel(
            from.id,
            PaymentType.getDrawable(from.currency?.id),
            "${from.generateName { resourceManager.getString(it) }}, ${
                if (from.cards.isNotEmpty()) {
                    if (from.cards.size == 1) {
                        from.cards.first().let { it.name.ifBlank { it.maskedPan } }
                    } else from.cards.joinToString(separator = ", ") {
                        it.name.ifBlank { it.maskedPan }
                    }
                } else with(StringBuilder()) {
                    if (from.typeId == AccountType.SAVING) {
                        (from.fixRate?.takeIf { (it.toDouble() > 0) } ?: from.upToRate?.takeIf { it.toDouble() > 0 })
                            ?.toDouble()
                            ?.let { BigDecimal(it) }
                            ?.setScale(2, RoundingMode.HALF_DOWN)
                            ?.let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() }
                            ?.let { resourceManager.getFormattedString(StringResources.dalvinia_account_rate_up, it.toString()) }
                            ?.let { append(it) }
                        append(" ")
                    }
                    append(from.maskedCbaNew)
                }
            }",
            from.balance?.let {
                "${NumberFormats.stripZeroDecimals(NumberFormats.formatSignedAmount(it.toDouble()))} ${from.currency?.symbol}"
            } ?: resourceManager.getString(StringResources.dalvinia_connect_account_error_no_balance),
            from.cba,
            from.evlaren
        )
    }
}
