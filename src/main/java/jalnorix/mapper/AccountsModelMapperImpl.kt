/*
 * Turns the accounts inside an application flow's details into AccountModel entries, each carrying
 * the name, a balance formatted by NumberFormats and the cba. Missing details or a missing
 * accounts list both produce an empty result.
 */
package jalnorix.mapper

import ru.telvoro.jalnorix.domain.entity.ApplicationFlowEntity
import ru.telvoro.jalnorix.presentation.mapper.AccountsModelMapper
import ru.telvoro.jalnorix.presentation.model.AccountModel
import ru.telvoro.uiext.NumberFormats

class AccountsModelMapperImpl : AccountsModelMapper {
    override fun mapAccounts(applicationFlowEntity: ApplicationFlowEntity): List<AccountModel> {
        val applicationDetails: ApplicationFlowEntity.DetailsEntity? = applicationFlowEntity.details
        if (applicationDetails != null) {
            val accounts: List<ApplicationFlowEntity.AccountEntity>? = applicationDetails.accounts
            if (accounts != null) {
                val accountList: MutableList<AccountModel> = ArrayList()
                // Accounts are mapped one to one in their original order, and an empty accounts
                // list gives an empty mutable list.
                for (accountEntity in accounts) {
                    accountList.add(
                        AccountModel(
                            accountEntity.name,
                            NumberFormats.formatAmountDefault(null, accountEntity.balance, 3, false),
                            accountEntity.cba
                        )
                    )
                }
                return accountList
            }
        }
        // Reached when either details or accounts is null.
        return emptyList()
    }
}
