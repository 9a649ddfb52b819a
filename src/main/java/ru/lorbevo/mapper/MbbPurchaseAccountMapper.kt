/*
 * Converts a purchase account entity into the account row of the purchase screen through the
 * static toPurchaseAccount. That method keeps the number, masks the name using the number, and
 * formats the balance with the currency symbol through AccountFormatter.
 */
package ru.lorbevo.mapper

import account.details.setup.AccountFormatter
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.lorbevo.domain.entity.MbbPurchaseEntity
import ru.telvoro.lorbevo.presentation.model.purchase.MbbPurchaseViewState

class MbbPurchaseAccountMapper(
        private val resourceManager: ResourceManager,
) {
    companion object {

        @JvmStatic
        fun toPurchaseAccount(entity : MbbPurchaseEntity.MbbAccountEntity): MbbPurchaseViewState.Content.PurchaseAccount {
            // The symbol is looked up from the code as a string. If it is null, requireNotNull
            // throws IllegalArgumentException, so the conversion fails instead of producing a row
            // with no currency.
            val currencySymbol = Currency.Name.getCurrencySymbolByCode(
                    entity.currencyCode.toString()
            )

            return MbbPurchaseViewState.Content.PurchaseAccount(
                    accountNumber = entity.accNumber,
                    accName = AccountFormatter.formatMaskedAccount(entity.accName, entity.accNumber),
                    formattedBalance = AccountFormatter.formatAmount(
                            entity.accBalance,
                            requireNotNull(currencySymbol)
                    )
            )
        }

    }


}
