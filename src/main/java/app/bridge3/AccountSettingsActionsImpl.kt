/*
 * Forwards each account-settings callback elsewhere: a changed account opens its details screen,
 * and a limit is wrapped in a rename entity and passed to the rename API.
 */
package app.bridge3

import fennerix.DetailsSource
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.certificatecreatev2.presentation.model.AccountCertificatesParams
import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity
import ru.telvoro.ralbevan.AccountSettingsActions

class AccountSettingsActionsImpl : AccountSettingsActions {
    
    override fun onSettingsAccountChanged(account: Account) {
        AccountDetailsRouter.getRouter().openDetails(account, DetailsSource.PRODUCT_DETAILS)
    }

    override fun setAccountLimit(limit: Long) {
        val entity = ProductToRenameEntity.Account(limit)
        AppDependencies12.getGalviTraApi().startRename(entity)
    }

    override fun setAccountName(accountId: String) {
        // The id picks the account whose certificates screen opens, and the type is fixed to
        // SAVING for every call.
        AccountDetailsNavigator.getCertificateApi().openCertificates(
            AccountCertificatesParams(
                AccountType.SAVING, accountId
            )
        )
    }
}
