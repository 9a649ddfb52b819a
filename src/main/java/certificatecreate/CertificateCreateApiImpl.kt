/*
 * Opens certificate screens by translating each API call into a call on a router. The router is
 * obtained from a supplier lambda on every call rather than held directly, so each navigation uses
 * whatever router the lambda returns at that moment.
 */
package certificatecreate

import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.certificatecreatev2.CertificateCreateApi
import ru.telvoro.certificatecreatev2.presentation.model.AccountCertificatesParams
import ru.telvoro.certificatecreatev2.presentation.navigation.Router

class CertificateCreateApiImpl(
    private val router: () -> Router,
) : CertificateCreateApi {

    override fun openCertificates(params: AccountCertificatesParams) {
        router().openAccountCertificates(params)
    }

    override fun openCertificateCreate(
        productId: String?,
        entryPointType: CertificateEntryPointType
    ) {
        router().openProductCreate(productId, entryPointType)
    }

    /**
     * Details requests go to the router's openCertificateCreate, with the parameters passed by
     * name and entryPointType renamed to entryPoint.
     */
    override fun openCertificateDetails(
        bankId: Int,
        certificateId: Long,
        cardNumber: String?,
        entryPointType: CertificateEntryPointType
    ) {
        router().openCertificateCreate(
            bankId = bankId,
            certificateId = certificateId,
            cardNumber = cardNumber,
            entryPoint = entryPointType
        )
    }
}
