/*
 * Builds the FileModel for the example certificate PDF from delivery parameters. A single static
 * companion function reads the localized example name and picks the Russian or English sample URL
 * from the device's default locale. It then packs that URL with a .pdf file name, the PDF file
 * type and an Accept header.
 */
package ru.telvoro.certificatecreatev2.presentation.mapper

import certificatecreate.StringIds
import java.util.Locale
import beldeto.mapper.ResourceMapper
import ru.telvoro.businessmodel.certificate.FileModel
import ru.telvoro.businessmodel.certificate.FileType
import ru.telvoro.certificatecreatev2.presentation.model.DeliveryParamsModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementLanguageType

interface DeliveryParamsToExampleFileModelMapper {

    companion object {
        @JvmStatic
        fun createExampleFileModel(resourceMapper: ResourceMapper, model: DeliveryParamsModel): FileModel {
            val fileName = resourceMapper.resourceManager.getString(StringIds.certificatecreatev2_certificate_example_name)
            val urls = model.sampleUrls
            val defaultLocale = Locale.getDefault()
            val isRuLocale = defaultLocale.language == StatementLanguageType.RUSSIAN.value
            // Any locale other than the Russian one takes the English URL; a null sampleUrls or a
            // missing entry yields an empty url, never null.
            val url = if (isRuLocale) urls?.ru.orEmpty() else urls?.en.orEmpty()
            val extension = ".pdf"
            val filenameWithExtension = fileName + extension
            val fileType = FileType.PDF
            val headers = mapOf("Accept" to "application/pdf")
            // displayName keeps the bare name; only fileName carries the extension.
            return FileModel(
                url = url,
                fileName = filenameWithExtension,
                displayName = fileName,
                fileType = fileType,
                headers = headers,
            )
        }
    }
}
