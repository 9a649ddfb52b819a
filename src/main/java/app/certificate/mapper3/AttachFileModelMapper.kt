/*
 * Turns an attached-file entity from an ordered certificate into a downloadable FileModel with
 * fixed request headers.
 */
package app.certificate.mapper3

import certificatecreate.StringIds
import ru.telvoro.businessmodel.certificate.FileModel
import ru.telvoro.businessmodel.certificate.FileType
import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

class AttachFileModelMapper(
    private val resourceManager: ResourceManager,
) : CoreMapper<OrderedCertificateEntity.AttachFileEntity, FileModel> {
    override fun map(from: OrderedCertificateEntity.AttachFileEntity): FileModel {
        // Every file gets the same resource display name, whatever its fileName is. The extension
        // is lowercased before the type lookup, so "PDF" and "pdf" resolve to the same FileType.
        return FileModel(
            url = from.url,
            fileName = from.fileName,
            displayName = resourceManager.getString(StringIds.certificatecreatev2_certificate_display_name),
            fileType = FileType.getFromType(from.ext.lowercase()),
            headers = mapOf(
                "Accept" to "application/pdf",
                "Accept" to "application/octet-stream",
            )
        )
    }
}
