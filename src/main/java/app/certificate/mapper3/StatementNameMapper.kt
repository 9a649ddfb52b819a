/*
 * Picks the localized display name of a statement from the selected product and reason in a
 * StatementCreateModel. Products are checked in the order credit account, any account, credit
 * card, any card, so credit products never reach the generic account or card branches. Within each
 * branch the reason selects a string id, and for accounts the account type does too. A per-product
 * default and a general default name serve as fallbacks.
 */
package app.certificate.mapper3

import certificatecreate.StringIds
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementProduct
import ru.telvoro.certificatecreatev2.presentation.model.StatementReason
import ru.telvoro.certificatecreatev2.presentation.model.isCreditAccount
import ru.telvoro.certificatecreatev2.presentation.model.isCreditCard
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

class StatementNameMapper(
    private val resourceManager: ResourceManager
) : CoreMapper<StatementCreateModel, String> {
    /**
     * Each name is looked up through resourceManager at call time.
     */
    override fun map(from: StatementCreateModel): String {
        val product = from.selectedProduct.product
        val reason = from.reasonModel.selectedReason

        // The final else is reached only by products that are neither ACCOUNT nor CARD.
        return when {
            // --- Кредитные счета ---
            product.isCreditAccount() -> {
                // Credit accounts map DebtAndPercents, ForSelf and ForGovernment to three distinct
                // names; any other reason gives the credit account default.
                when (reason) {
                    is StatementReason.DebtAndPercents -> resourceManager.getString(StringIds.certificatecreatev2_statement_periodic_credit_account_without_holds)

                    is StatementReason.ForSelf -> resourceManager.getString(StringIds.certificatecreatev2_statement_standard_credit_account_with_holds)

                    is StatementReason.ForGovernment -> resourceManager.getString(StringIds.certificatecreatev2_statement_credit_account_without_holds)

                    else -> resourceManager.getString(StringIds.certificatecreatev2_statement_credit_account_default)
                }
            }

            // --- Счета (дебетовые/сберегательные) ---
            product is StatementProduct.ACCOUNT -> {
                // Only CURRENT and SAVING account types with ForSelf or ForGovernment get specific
                // names; a SAVING account with DebtAndPercents, or an account of any other type,
                // gets the generic account name.
                when {
                    product.account.typeId == AccountType.CURRENT && reason is StatementReason.ForSelf -> resourceManager.getString(StringIds.certificatecreatev2_statement_current_account_with_holds)

                    product.account.typeId == AccountType.CURRENT && reason is StatementReason.ForGovernment -> resourceManager.getString(StringIds.certificatecreatev2_statement_current_account_without_holds)

                    product.account.typeId == AccountType.SAVING && reason is StatementReason.ForSelf -> resourceManager.getString(StringIds.certificatecreatev2_statement_savings_account_with_holds)

                    product.account.typeId == AccountType.SAVING && reason is StatementReason.ForGovernment -> resourceManager.getString(StringIds.certificatecreatev2_statement_savings_account_without_holds)

                    else -> resourceManager.getString(StringIds.certificatecreatev2_statement_account_default)
                }
            }

            // --- Кредитные карты ---
            product.isCreditCard() -> {
                // The reasons split the same way as for credit accounts, using the credit card
                // string ids.
                when (reason) {
                    is StatementReason.DebtAndPercents -> resourceManager.getString(StringIds.certificatecreatev2_statement_periodic_credit_card_without_holds)

                    is StatementReason.ForSelf -> resourceManager.getString(StringIds.certificatecreatev2_statement_standard_credit_card_with_holds)

                    is StatementReason.ForGovernment -> resourceManager.getString(StringIds.certificatecreatev2_statement_credit_card_without_holds)

                    else -> resourceManager.getString(StringIds.certificatecreatev2_statement_credit_card_default)
                }
            }

            // --- Карты (дебетовые) ---
            product is StatementProduct.CARD -> {
                // Debit cards have no DebtAndPercents name, so that reason and any other besides
                // ForSelf and ForGovernment give the debit card default.
                when (reason) {
                    is StatementReason.ForSelf -> resourceManager.getString(StringIds.certificatecreatev2_statement_debit_card_with_holds)

                    is StatementReason.ForGovernment -> resourceManager.getString(StringIds.certificatecreatev2_statement_debit_card_without_holds)

                    else -> resourceManager.getString(StringIds.certificatecreatev2_statement_debit_card_default)
                }
            }

            // --- Fallback ---
            else -> resourceManager.getString(StringIds.certificatecreatev2_statement_default_name)
        }
    }
}
