/*
 * Builds the transfer-screen model for an account: a title chosen by account type, the card label
 * as description, and the formatted balance as info. The resource manager is passed on to the
 * helpers that build the title.
 */
package app.account.mapping2

import solmemex.AccountListUtils
import accountnames.buildAccountName
import accountnames.getAccountCardLabel
import formatters.formatAmount
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.transfersenderrecipient.TransferUnitModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

/**
 * Maps [Account] to [TransferUnitModel.AccountTransferModel].
 */
class AccountTransferMapper internal constructor(
    private val resourceManager: ResourceManager
) : CoreMapper<Account, TransferUnitModel.AccountTransferModel> {

    override fun map(from: Account): TransferUnitModel.AccountTransferModel {
        // Card accounts get their title from AccountListUtils.describeAccount. Every other type
        // builds its name from string resources.
        val title = when(from.typeId) {
            AccountType.ACCOUNT_CARD -> {
                AccountListUtils.describeAccount(
                    account = from,
                    resourceManager = resourceManager
                )
            }
            else -> {
                // Both arguments resolve resource ids through resourceManager.getString.
                from.buildAccountName(
                    { resourceManager.getString(it) },
                    resourceManager::getString
                )
            }
        }

        val bankDetail = from.getAccountCardLabel()

        // A null balance becomes an empty string, so info is never null.
        val balance = from.balance?.formatAmount(from.currency) ?: ""

        return TransferUnitModel.AccountTransferModel(
            title = title,
            description = bankDetail,
            info = balance
        )
    }
}
