/*
 * Declares the navigation commands of the certificate creation flow, reached through the router of
 * the shared component. CertificateCreateActivity hands itself to start from onVisible. After
 * that, screens ask the router to open destinations, go back or end the flow. Most commands carry
 * only the data their target screen needs, such as a group id, a file model or AlleDex params.
 */
package ru.telvoro.certificatecreatev2.presentation.navigation

import android.os.Parcelable
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.certificate.FileModel
import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.certificatecreatev2.presentation.model.AccountCertificatesParams
import ru.telvoro.certificatecreatev2.presentation.ui.activity.CertificateCreateActivity

interface Router {
    /**
     * Binds the router to the hosting activity; CertificateCreateActivity calls it from onVisible,
     * not from onCreate.
     */
    fun start(activity: CertificateCreateActivity)
    fun closeFlow()
    fun finishFlow()

    fun openListProducts()
    fun openProductCreate(code: String?, entryPointType: CertificateEntryPointType)
    fun openStatementCreate()
    fun openCertificateCreate(
        idArg: Int,
        groupIdArg: Long,
        productId: String,
        entryPointType: CertificateEntryPointType
    )
    fun openAccountCertificates(params: AccountCertificatesParams)
    fun openCertificate(groupIdArg: Long)

    fun openAttachFile(fileModel: FileModel)
    fun openAlleDex(params: AlleDexParamsEntity)
    fun openListValues(listValues: ArrayList<out Parcelable>?, params: AlleDexParamsEntity)
    fun openCalendar()
    fun goBack()

    fun openWithoutProduct()
    fun openDateRange()
    fun openInfo()

    fun openDocument(key: String)
    fun openError()
    fun openSummary()
    fun openSuccess()
    fun openFilePreview(file: FileModel)
    fun openFileByName(path: String)
    fun openStatement(certificateNo: String)
    fun openWithArgument(argument: String)
}
