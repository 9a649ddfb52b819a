/*
 * Navigation contract for the certificate flow: each method names one destination or action, and
 * callers reach it through the feature component instead of touching fragments directly. In this
 * code CertificateActivity calls openCertificateListScreen when started without a usable id and
 * openMainScreen when it becomes visible, while CertificateDetailFragment calls openPdf for a lone
 * PDF attachment.
 */
package ru.telvoro.brarivia.presentation.navigation

import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity
import ru.telvoro.businessmodel.filedownloader.FileMetaInfo
import ru.telvoro.businessmodel.loan.LoanAnalyticParams
import ru.telvoro.brarivia.domain.entity.DeliveryDocumentsEntity
import ru.telvoro.brarivia.presentation.ui.activity.CertificateActivity

interface Router {
    fun close()

    fun openDeliveryDocuments(deliveryDocumentsEntity: DeliveryDocumentsEntity)
    fun openCertificateMenu()
    fun openPickerScreen()
    fun openCertificateDetail(certificateId: Long)
    fun openSupport()
    fun openAttachFiles(attachFiles: List<OrderedCertificateEntity.AttachFileEntity>)
    /**
     * Takes the hosting activity as an argument; CertificateActivity passes itself from onVisible.
     */
    fun openMainScreen(activity: CertificateActivity)
    fun openCertificateList()
    fun openCertificateListScreen()
    fun openOrderedCertificate(certificateId: Int)
    fun openUrl(url: String)
    fun openWebPage(url: String, title: String)

    fun openPdf(url: String, title: String)

    fun openLoanAnalytics(
        entryPoint: Int,
        analyticParams: LoanAnalyticParams,
        entryPointType: CertificateEntryPointType,
        sourceScreen: String
    )

    fun openFileDownload(data: FileMetaInfo)

    fun openCertificateWithEntryPoint(
        entryPoint: Int,
        certificateTypeId: Long,
        certificateType: String,
        entryPointType: CertificateEntryPointType
    )
}
