/*
 * Turns an attachment DTO into an AttachFileEntity. The download URL is the base URL plus the
 * formatted endpoint string for dmsId, and the extension is lowercased. The icon depends on that
 * extension: "PDF" gives the pdf icon, while "docx" gives the document attachment icon.
 */
package valvorio

import app.resources8.ViennaIconIds
import certificate2.CertificateStringIds
import certificate4.SwitchingRestApi
import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity.AttachFileEntity
import ru.telvoro.brarivia.data.network.dto.OrderedCertificateDto.AttachDto
import ru.telvoro.core.mapper.CoreMapper

class AttachFileMapper(
    val restApi: SwitchingRestApi,
) : CoreMapper<AttachDto, AttachFileEntity> {

    override fun map(from: AttachDto): AttachFileEntity = with(from as AttachDto) {
        AttachFileEntity(
            url = restApi.networkActions.getBaseUrl() + restApi.resourceManager.getFormattedString(
                CertificateStringIds.brarivia_attach_download_endpoing,
                dmsId
            ),
            fileName = name,
            ext = ext.lowercase(),
            icon = if (ext.lowercase() == "pdf") {
                ViennaIconIds.vienna_icon_pdf
            } else {
                ViennaIconIds.vienna_icon_doc_attachment
            },
        )
    }
}
