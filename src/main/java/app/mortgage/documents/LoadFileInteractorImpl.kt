/*
 * Implements the mortgage file-loading interactor as a thin layer over the loan application files
 * repository, with a Context used only to read a content URI's display name. Each method forwards
 * a single call: file URLs, stored files, generated documents and uploads all come from the
 * repository, while the accepted extension list is a fixed constant. No state is kept between
 * calls beyond the two injected dependencies.
 */
package app.mortgage.documents

import android.content.Context
import android.net.Uri
import app.capture.getDisplayName
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum.DOC
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum.DOCX
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum.JPEG
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum.JPG
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum.PDF
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum.PNG
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum.TIF
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum.TIFF
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum.TXT
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum.XLS
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum.XLSX
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum.ZIP
import ru.telvoro.sybeza.domain.entity.DocumentGeneratorType
import ru.telvoro.sybeza.domain.entity.DocumentType
import ru.telvoro.sybeza.domain.entity.MortgageUploadedFileEntity
import ru.telvoro.sybeza.domain.entity.PdfViewerArgumentEntity
import ru.telvoro.sybeza.domain.interaction.MortgageLoadFileInteractor
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationFilesRepository
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileModel

internal class LoadFileInteractorImpl(
    private val loanApplicationFilesRepository: MortgageLoanApplicationFilesRepository,
    private val context: Context,
) : MortgageLoadFileInteractor {
    override fun getFileName(uri: Uri): String? {
        return context.getDisplayName(uri)
    }

    override suspend fun uploadFile(fileId: String) {
        loanApplicationFilesRepository.getFileUrl(fileId)
    }

    /**
     * Returns the same fixed list on every call: twelve extensions in the order declared below,
     * with TIF/TIFF and JPEG/JPG listed as separate entries.
     */
    override fun getLoadedFiles(): List<FileExtensionsEnum> {
        return ALLOWED_EXTENSIONS
    }

    override suspend fun downloadFile(
        fileId: String,
    ): MortgageUploadedFileEntity? {
        // A null result from the repository is passed through unchanged, so callers must handle a
        // missing file.
        return loanApplicationFilesRepository.getLoanApplicationFiles(fileId)
    }

    /**
     * Has the repository generate the business questionnaire PDF, then wraps the generated path,
     * the given fileId and a true flag into a viewer argument.
     */
    override suspend fun removeFile(fileId: String): PdfViewerArgumentEntity {
        val documentType = DocumentGeneratorType.APPLICATION_BUSINESS_QUESTIONNAIRE
        // The name is the generator type's enum name in lower case, prefixed with mortgage_ and
        // followed by the PDF extension text.
        val fileName = "mortgage_${documentType.name.lowercase()}${PDF.printFileExtension()}"
        val path = loanApplicationFilesRepository.generateDocument(fileName, documentType)
        return PdfViewerArgumentEntity(
            path,
            fileId,
            true,
        )
    }

    override suspend fun saveFileDocument(
        applicationId: String,
        loanApplicationUID: String,
        documentType: DocumentType,
        fileModel: LoadFileModel,
        uri: Uri,
    ): MortgageUploadedFileEntity? {
        // runCatching turns any exception thrown by the upload, cancellation included, into null,
        // so a null result means either a failure or an empty repository answer.
        return runCatching {
            loanApplicationFilesRepository.uploadDocument(documentType, applicationId, loanApplicationUID, uri)
        }.getOrNull()
    }

    companion object {
        private val ALLOWED_EXTENSIONS =
            listOf(
                PDF,
                ZIP,
                TIF,
                TIFF,
                XLS,
                XLSX,
                DOC,
                DOCX,
                TXT,
                JPEG,
                JPG,
                PNG,
            )
    }
}
