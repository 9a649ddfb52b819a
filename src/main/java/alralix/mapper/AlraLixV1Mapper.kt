/*
 * Picks a seven-row or a five-row requisites layout depending on whether Currency.isRub accepts
 * the entity's currency id, then wraps both lists in StableList inside AlraLixState.Data. Every
 * row title is read from ResourceManager on each map call. The only change made to any value is
 * formatAccountNumber, a stateless helper in the companion object; every other entity field is
 * copied straight into a description. AlraLixTextMapper in this package takes the same Data type
 * and reads its originalRequisiteItems.
 */
package alralix.mapper

import collections.StableList
import obvezo.AlraLixResources
import ru.telvoro.accountrequisitesv2.domain.entity.AlraLixEntity
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixModel
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

/**
 * Builds the two row lists for the requisites screen from an AlraLixEntity. Both lists
 * carry the same titles in the same order. They differ only in that the original list spaces out
 * the recipient and correspondent account numbers, while the share list keeps every value as
 * received.
 */
class AlraLixV1Mapper(private val resourceManager: ResourceManager) :
    CoreMapper<AlraLixEntity, AlraLixState.Data> {

    /**
     * Builds both lists from scratch on every call and keeps no state besides resourceManager.
     */
    override fun map(from: AlraLixEntity): AlraLixState.Data {
        // The isRub check uses currency.id; the else branch covers every other result and replaces
        // the BIC, correspondent account, INN and KPP rows with two intermediary bank rows.
        return if (Currency.isRub(from.currency.id)) {
            // Seven rows in fixed order; only the recipient account and correspondent account
            // descriptions go through formatAccountNumber.
            val originalRequisiteItems = listOf(
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient_account),
                    description = formatAccountNumber(from.beneficiaryAccount)
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient),
                    description = from.beneficiary
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_bic),
                    description = from.beneficiaryBankBic
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient_bank),
                    description = from.beneficiaryBankName
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_correspondent_account),
                    description = formatAccountNumber(from.beneficiaryBankAccount)
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_inn),
                    description = from.beneficiaryBankInn
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_kpp),
                    description = from.beneficiaryBankKpp
                )
            )

            // Same titles in the same order as above, but each description is the raw entity
            // field, so a 20-character account number stays without spaces here.
            val shareRequisiteItems = listOf(
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient_account),
                    description = from.beneficiaryAccount
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient),
                    description = from.beneficiary
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_bic),
                    description = from.beneficiaryBankBic
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient_bank),
                    description = from.beneficiaryBankName
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_correspondent_account),
                    description = from.beneficiaryBankAccount
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_inn),
                    description = from.beneficiaryBankInn
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_kpp),
                    description = from.beneficiaryBankKpp
                )
            )

            // The spaced list goes to originalRequisiteItems and the raw one to requisiteItems;
            // swapping them would change which list AlraLixTextMapper renders.
            AlraLixState.Data(
                originalRequisiteItems = StableList(originalRequisiteItems),
                requisiteItems = StableList(shareRequisiteItems)
            )
        } else {
            // Five rows: recipient account (spaced), recipient, beneficiaryBank rather than
            // beneficiaryBankName, then intermediaryBank and intermediaryBankAccount.
            val originalRequisiteItems = listOf(
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient_account),
                    description = formatAccountNumber(from.beneficiaryAccount)
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient),
                    description = from.beneficiary
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient_bank),
                    description = from.beneficiaryBank
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_intermediary_bank),
                    description = from.intermediaryBank
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_intermediary_bank_account),
                    description = from.intermediaryBankAccount
                )
            )

            // Raw counterpart of the five-row list; only the recipient account description differs
            // from the list above.
            val shareRequisiteItems = listOf(
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient_account),
                    description = from.beneficiaryAccount
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient),
                    description = from.beneficiary
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient_bank),
                    description = from.beneficiaryBank
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_intermediary_bank),
                    description = from.intermediaryBank
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_intermediary_bank_account),
                    description = from.intermediaryBankAccount
                )
            )

            // As in the first branch, the raw list goes to requisiteItems.
            AlraLixState.Data(
                originalRequisiteItems = StableList(originalRequisiteItems),
                requisiteItems = StableList(shareRequisiteItems)
            )
        }
    }

    /**
     * Keeps the formatter free of instance state, so both branches share one helper.
     */
    companion object {
        // Inserts spaces after fixed positions of account numbers that are 20 or more characters long.
        private fun formatAccountNumber(accountNumber: String): String {
            // Shorter inputs, including the empty string, come back unchanged with no spaces
            // added.
            if (accountNumber.length < 20) return accountNumber

            // Counts characters already read, starting at zero, so it equals each character's
            // position in accountNumber.
            var index = 0
            // Zero-based positions after which a space follows; with 20 characters,
            // "12345678901234567890" becomes "12345 678 9 0123 4567890", with four spaces in all.
            val indices = listOf(4, 7, 8, 12)
            return buildString {
                for (char in accountNumber) {
                    append(char)
                    // The space goes after the character at this position, and since every input
                    // here has at least 20 characters, no leading or trailing space appears.
                    if (index in indices) {
                        append(' ')
                    }
                    // Incremented after the check so that the first character is tested as
                    // position 0.
                    index++
                }
            }
        }
    }
}
