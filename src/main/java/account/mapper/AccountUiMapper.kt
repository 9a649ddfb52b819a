/*
 * Converts a domain Account into the AccountUiModel shown by the UI. Localized text comes from a
 * ResourceManager, which is taken from the app-wide component holder when the mapper is created.
 */
package account.mapper

import ru.telvoro.businessmodel.PaymentType
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountUiModel
import ru.telvoro.businessmodel.account.generateName
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import appcomponent.AppComponentHolder

class AccountUiMapper : CoreMapper<Account, AccountUiModel> {

    /**
     * Resolved once per mapper instance, from the core component of the app component holder.
     */
    @JvmField
    val resourceManager: ResourceManager =
        AppComponentHolder.get().getCoreComponent().resourceManager

    override fun map(from: Account): AccountUiModel {
        val account = from
        // The account type is matched by enum constant name, so valueOf throws
        // IllegalArgumentException when typeId has no AccountUiModel.AccountType of the same name.
        // A null currency gives a null symbol and passes a null id to PaymentType.getDrawable.
        return AccountUiModel(account.id,
            AccountUiModel.AccountType.valueOf(account.typeId.name),
            account.balance,
            account.currency?.symbol,
            account.cards.size,
            account.namesOfCards, PaymentType.getDrawable(account.currency?.id),
            account.generateName(resourceManager::getString), account.getMaskedCba(), account.drawable
        )
    }
}
