/*
 * Declares a dependency-injection component that exposes a router, an API and a resource manager,
 * plus factory methods that each build one view model from navigation arguments. The companion
 * helpers build the two entry-point view models with a null id and the UNKNOWN entry point type,
 * so a caller needs only the component.
 */
package ru.telvoro.certificatecreatev2.di

import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.certificate.FileModel
import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.certificatecreatev2.CertificateCreateApi
import ru.telvoro.certificatecreatev2.presentation.model.AccountCertificatesParams
import ru.telvoro.certificatecreatev2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import app.certificate6.AccountCertificatesViewModel
import app.certificate6.CertificateCreateAttachViewModel
import app.certificate6.CertificateCreateViewModel
import app.certificate6.CsvDownloadViewModel
import app.certificate6.StatementCreateViewModel

interface CertificateCreateComponent {

    val router: Router

    val api: CertificateCreateApi

    val resourceManager: ResourceManager

    fun openEntryPoint(id: Long?, entryPointType: CertificateEntryPointType): StatementCreateViewModel

    /**
     * The files list is star-projected, so a list of any element type is accepted here.
     */
    fun openAlleDex(
        files: List<*>,
        params: AlleDexParamsEntity
    ): CertificateCreateAttachViewModel

    fun openFile(file: FileModel): CsvDownloadViewModel

    /**
     * Unlike openEntryPoint, this takes the id as a nullable String and returns a different view
     * model type.
     */
    fun openEntryPointById(id: String?, entryPointType: CertificateEntryPointType): CertificateCreateViewModel

    fun openAccountCertificates(params: AccountCertificatesParams): AccountCertificatesViewModel

    companion object {
        @JvmStatic
        fun defaultEntryPoint(component: CertificateCreateComponent): StatementCreateViewModel {
            return component.openEntryPoint(id = null, entryPointType = CertificateEntryPointType.UNKNOWN)
        }

        @JvmStatic
        fun defaultEntryPointSheet(component: CertificateCreateComponent): CertificateCreateViewModel {
            return component.openEntryPointById(id = null, entryPointType = CertificateEntryPointType.UNKNOWN)
        }
    }
}
