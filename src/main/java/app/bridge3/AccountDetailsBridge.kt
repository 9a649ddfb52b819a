/*
 * Implements the account detail actions by forwarding each call to a feature API looked up in
 * ServiceLocator2 at the moment of the call, so the bridge holds no state of its own.
 */
package app.bridge3

import fennerix.DetailsSource
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.certificate.CertificateTypeEnum
import ru.telvoro.brimemex.AccountDetailsActions
import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity

class AccountDetailsBridge : AccountDetailsActions {

    override fun showAccountInfo(account: Account) {
        ServiceLocator2.accountDetailsHolder.getAlraLixApi()
            .showAlraLix(account = account, source = DetailsSource.PRODUCT_DETAILS)
    }

    /**
     * Returns the status stream of the account-close component as it is; the holder and component
     * are resolved again on every call.
     */
    override fun accountFlow() =
        ServiceLocator2.accountCloseHolder.getComponent().getStatusComponent().observeStatus()

    /**
     * Wraps id as an account product and asks the rename API to give it title; the suspend result
     * is whatever renameProduct returns.
     */
    override suspend fun fetchTransactions(id: Long, title: String) =
        ServiceLocator2.zaldeLiaHolder.getGalviTraApi()
            .renameProduct(product = ProductToRenameEntity.Account(id = id), title = title)

    override fun closeAccount(sourceAccount: Account) {
    }

    /**
     * Requests a credit card account certificate for accountId with no title, marking the credit
     * account info screen as the entry point.
     */
    override fun selectAccount(accountId: String) {
        ServiceLocator2.certificateHolder.getCertificateApi()
            .requestCertificate(
                certificateType = CertificateTypeEnum.CREDIT_CARD_ACCOUNT.type,
                title = null,
                entryPoint = CertificateEntryPointType.CREDIT_ACCOUNT_INFO,
                productId = accountId
            )
    }

}
