/*
 * Builds the account-selection model for one of two lists, chosen by AccountType. The credit-card
 * type turns sourceAccounts into source cells under the source title, and the debit type turns
 * destinationAccounts into destination cells under the destination title. Each cell gets a fixed
 * icon, the account name and a balance formatted by NumberFormats.formatAmount. Source cells keep
 * the account's agreementId, while destination cells keep its id.
 */
package app.qualetra.accountselection

import app.qualetra.QualeTraStringIds
import app.resources8.ViennaIconIds
import ru.telvoro.ccinstallmentv2.domain.entity.TransferAccountsEntity
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.accountselection.AccountSelectionCellMapper
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection.AccountSelectionModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection.AccountType
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.DestinationAccountCellModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.SourceAccountCellModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.NumberFormats

class DefaultAccountSelectionMapper(
    val resourceManager: ResourceManager
) : AccountSelectionCellMapper {

    /**
     * The when is used as an expression with no else branch, so every AccountType value needs a
     * branch here. Adding an enum entry stops compilation until that entry is mapped.
     */
    override fun toCell(
        selectionType: AccountType,
        entity: TransferAccountsEntity
    ): AccountSelectionModel =
        when (selectionType) {
            AccountType.CREDIT_CARD_ACCOUNT -> AccountSelectionModel(
                resourceManager.getString(QualeTraStringIds.ccinstallmentv2_src_account_selection_btm_title),
                entity.sourceAccounts.map {
                    SourceAccountCellModel(
                        ViennaIconIds.vienna_icon_card_credit,
                        it.name,
                        NumberFormats.formatAmount(null, it.balance, 3, false),
                        true,
                        false,
                        it.agreementId
                    )
                }
            )

            AccountType.DEBIT_ACCOUNT -> AccountSelectionModel(
                resourceManager.getString(QualeTraStringIds.ccinstallmentv2_dst_account_selection_btm_title),
                entity.destinationAccounts.map {
                    DestinationAccountCellModel(
                        ViennaIconIds.vienna_icon_rouble_currency,
                        it.name,
                        NumberFormats.formatAmount(null, it.balance, 3, false),
                        true,
                        false,
                        it.id
                    )
                }
            )
        }
}
