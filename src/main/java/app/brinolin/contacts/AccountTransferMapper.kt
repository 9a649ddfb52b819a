/*
 * Turns an Account into a transfer-unit model with a title, a subtitle and a formatted balance,
 * using ResourceManager for localized strings. Credit accounts get a card label appended to their
 * name, while every other account type uses the plain account name. Apart from the injected
 * ResourceManager the mapper holds no state, so map can be called any number of times.
 */
package app.brinolin.contacts

import app.accounts.buildAccountName
import app.accounts.getAccountCardLabel
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.transfersenderrecipient.TransferUnitModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.uiext.formatSignedAmount
import ru.telvoro.uiext.stripZeroDecimals

/**
 * Маппер Account в TransferUnitModel.AccountTransferModel.
 */
internal class AccountTransferMapper(
    private val resourceManager: ResourceManager,
) : CoreMapper<Account, TransferUnitModel.AccountTransferModel> {

    /**
     * The amount is the signed balance with zero decimals stripped and the currency symbol
     * appended. When the account has no balance, the amount is an empty string.
     */
    override fun map(from: Account) = TransferUnitModel.AccountTransferModel(
        title = when (from.typeId) {
            AccountType.CREDIT -> {
                val accountName = from.buildAccountName({ resourceManager.getString(it) }, resourceManager::getString)
                // Credit accounts show their cards (or the masked account number) after the name
                val cardLabel = when {
                    // A single card shows its own name, falling back to its masked PAN when the
                    // name is blank.
                    from.cards.size == 1 -> {
                        val card = from.cards.first()
                        card.name.takeIf { card.name.isNotBlank() } ?: card.maskedPan
                    }
                    // Several card names are joined with the default ", " separator, so cards "A"
                    // and "B" give a title of "Name, A, B".
                    from.cards.size > 1 -> from.cards.joinToString { it.name }
                    else -> from.getMaskedCba()
                }
                "$accountName, $cardLabel"
            }

            else -> from.buildAccountName(resourceManager::getString, resourceManager::getString)
        },
        subtitle = from.getAccountCardLabel(),
        amount = from.balance?.let { balance ->
            val currency = from.currency
            "${balance.formatSignedAmount().stripZeroDecimals()} ${currency?.symbol}"
        }.orEmpty()
    )
}
