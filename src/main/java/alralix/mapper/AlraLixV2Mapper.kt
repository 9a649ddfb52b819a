/*
 * Reads the beneficiary's account, name and bank from nested objects of AlraLixEntityV2 and
 * returns the same AlraLixState.Data shape as the V1 mapper. The branch is chosen by
 * Currency.isRub on the account currency's isoAlphabeticCode rather than on an id. Intermediary
 * bank data is optional here: a null intermediaryBank gives empty descriptions instead of dropping
 * rows, so the non-isRub lists always hold five rows. Titles are read from ResourceManager on each
 * call, and formatAccountNumber repeats the helper in AlraLixV1Mapper character for character.
 */
package alralix.mapper

import collections.StableList
import obvezo.AlraLixResources
import ru.telvoro.accountrequisitesv2.domain.entity.AlraLixEntityV2
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixModel
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

/**
 * Gives the same row layout as AlraLixV1Mapper, read from the nested
 * AlraLixEntityV2. The original list spaces out the recipient and correspondent account
 * numbers, and the share list keeps every value as received.
 */
class AlraLixV2Mapper(private val resourceManager: ResourceManager) :
    CoreMapper<AlraLixEntityV2, AlraLixState.Data> {

    /**
     * Builds both lists anew on every call; resourceManager is the only state the mapper holds.
     */
    override fun map(from: AlraLixEntityV2): AlraLixState.Data {
        // The isRub test reads isoAlphabeticCode from beneficiary.account.currency; every other
        // result takes the five-row branch with intermediary bank rows and no BIC, correspondent
        // account, INN or KPP rows.
        return if (Currency.isRub(from.beneficiary.account.currency.isoAlphabeticCode)) {
            // Seven rows; only the account cba and the bank account descriptions are spaced by
            // formatAccountNumber, while bic, name, tin and kpp are copied as read.
            val originalRequisiteItems = listOf(
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient_account),
                    description = formatAccountNumber(from.beneficiary.account.cba)
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient),
                    description = from.beneficiary.name
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_bic),
                    description = from.beneficiary.bank.bic
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient_bank),
                    description = from.beneficiary.bank.name
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_correspondent_account),
                    description = formatAccountNumber(from.beneficiary.bank.account)
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_inn),
                    description = from.beneficiary.bank.tin
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_kpp),
                    description = from.beneficiary.bank.kpp
                )
            )

            // Same seven titles in the same order, with every description taken raw, so copied
            // account numbers keep no inserted spaces.
            val shareRequisiteItems = listOf(
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient_account),
                    description = from.beneficiary.account.cba
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient),
                    description = from.beneficiary.name
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_bic),
                    description = from.beneficiary.bank.bic
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient_bank),
                    description = from.beneficiary.bank.name
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_correspondent_account),
                    description = from.beneficiary.bank.account
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_inn),
                    description = from.beneficiary.bank.tin
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_kpp),
                    description = from.beneficiary.bank.kpp
                )
            )

            // The spaced list becomes originalRequisiteItems, the list AlraLixTextMapper renders,
            // and the raw list becomes requisiteItems.
            AlraLixState.Data(
                originalRequisiteItems = StableList(originalRequisiteItems),
                requisiteItems = StableList(shareRequisiteItems)
            )
        } else {
            // Five rows; the intermediary rows stay present even without data, because their
            // descriptions become empty strings when intermediaryBank is null.
            val originalRequisiteItems = listOf(
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient_account),
                    description = formatAccountNumber(from.beneficiary.account.cba)
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient),
                    description = from.beneficiary.name
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient_bank),
                    description = from.beneficiary.bank.name
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_intermediary_bank),
                    description = from.intermediaryBank?.requisites.orEmpty()
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_intermediary_bank_account),
                    description = from.intermediaryBank?.account.orEmpty()
                )
            )

            // Raw twin of the five-row list; only the recipient account description differs from
            // the list above.
            val shareRequisiteItems = listOf(
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient_account),
                    description = from.beneficiary.account.cba
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient),
                    description = from.beneficiary.name
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_recipient_bank),
                    description = from.beneficiary.bank.name
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_intermediary_bank),
                    description = from.intermediaryBank?.requisites.orEmpty()
                ),
                AlraLixModel(
                    title = resourceManager.getString(AlraLixResources.account_requisites_intermediary_bank_account),
                    description = from.intermediaryBank?.account.orEmpty()
                )
            )

            // Wrapped exactly as in the first branch.
            AlraLixState.Data(
                originalRequisiteItems = StableList(originalRequisiteItems),
                requisiteItems = StableList(shareRequisiteItems)
            )
        }
    }

    /**
     * Stateless helper shared by both branches; it reads nothing from the mapper instance.
     */
    companion object {

        // Inserts spaces after fixed positions of account numbers that are 20 or more characters long.
        private fun formatAccountNumber(accountNumber: String): String {
            // Inputs under 20 characters, including an empty string, are returned as they are.
            if (accountNumber.length < 20) return accountNumber

            // Tracks the zero-based position of the character just appended.
            var index = 0
            // A space follows the characters at these positions, so "12345678901234567890" turns
            // into "12345 678 9 0123 4567890", with four spaces added.
            val indices = listOf(4, 7, 8, 12)
            return buildString {
                for (char in accountNumber) {
                    append(char)
                    // The space is appended after the character, so with at least 20 characters
                    // the result never starts or ends with a space.
                    if (index in indices) {
                        append(' ')
                    }
                    // Advancing after the test makes the first character count as position 0.
                    index++
                }
            }
        }
    }
}
