/*
 * Runs the certificate list for one account. On creation it picks the certificate list by account
 * type and puts it into state. A certificate click routes to certificate creation with the
 * certificate's category and certificate ids, the account id and an entry point chosen from the
 * account type. When the ViewModel is cleared it also drops the certificate-create component held
 * by the shared locator.
 */
package app.certificate6

import certificatecreate.CertificateCreateLocator
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.certificatecreatev2.presentation.model.AccountCertificatesParams
import ru.telvoro.certificatecreatev2.presentation.model.AccountCertificatesState
import ru.telvoro.certificatecreatev2.presentation.model.CertificateModel
import ru.telvoro.certificatecreatev2.presentation.model.event.AccountCertificatesEvent
import ru.telvoro.certificatecreatev2.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class AccountCertificatesViewModel(
    private val params: AccountCertificatesParams,
    private val router: Router,
) : BaseViewModel<AccountCertificatesState, AccountCertificatesEvent>(
    initialState = AccountCertificatesState.initial,
) {

    init {
        // SAVING accounts get the saving-specific list. Every other type, CREDIT included, gets
        // all CertificateModel entries.
        val certificates = when (params.accountType) {
            AccountType.SAVING -> CertificateModel.savingAccountCertificates()
            else -> CertificateModel.entries
        }
        updateState { copy(certificates = certificates) }
    }

    override fun perform(viewEvent: AccountCertificatesEvent) = when (viewEvent) {
        is AccountCertificatesEvent.CertificateClick -> {
            val certificate = viewEvent.certificate
            router.openCertificateCreate(
                categoryId = certificate.categoryId.id,
                certificateId = certificate.certificateId.id,
                accountId = params.accountId,
                entryPointType = when (params.accountType) {
                    // The entry point follows the account type: SAVING maps to
                    // SAVING_ACCOUNT_INFO, CREDIT to CREDIT_ACCOUNT_INFO, and any other type to
                    // CURRENT_ACCOUNT_INFO.
                    AccountType.SAVING -> CertificateEntryPointType.SAVING_ACCOUNT_INFO
                    AccountType.CREDIT -> CertificateEntryPointType.CREDIT_ACCOUNT_INFO
                    else -> CertificateEntryPointType.CURRENT_ACCOUNT_INFO
                },
            )
        }
    }

    override fun onCleared() {
        // Nulls the component on the locator's shared INSTANCE before the base class cleanup runs.
        CertificateCreateLocator.INSTANCE.certificateCreateComponent = null
        super.onCleared()
    }
}
