/*
 * Connects the NDFL file screen to NdflFilesRepository. It names a picked file from its content
 * Uri, saves or uploads files through the repository and fixes the list of allowed file
 * extensions.
 */
package briredor

import android.content.Context
import android.net.Uri
import app.capture.getDisplayName
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum
import ru.telvoro.teldedex.domain.entity.DocumentType
import ru.telvoro.teldedex.domain.entity.NdflUploadedFileEntity
import ru.telvoro.teldedex.domain.interactor.NdflLoadFileInteractor
import ru.telvoro.teldedex.domain.repo.NdflFilesRepository
import ru.telvoro.teldedex.presentation.model.ndfl.NdflLoadFileModel

internal class NdflLoadFileInteractorImpl(
    private val ndflFilesRepository: NdflFilesRepository,
    private val context: Context
) : NdflLoadFileInteractor {

    /**
     * Despite the name, this calls the repository's uploadFile with the given id.
     */
    override suspend fun loadFile(id: String) {
        ndflFilesRepository.uploadFile(id)
    }

    /**
     * Uses the stored Context to resolve the display name of the Uri.
     */
    override fun getFileName(uri: Uri): String {
        return getDisplayName(context, uri)
    }

    override suspend fun uploadFile(type: DocumentType, model: NdflLoadFileModel, uri: Uri): NdflUploadedFileEntity? {
        // Any exception thrown by saveFile becomes null, so callers see a failed save as a missing
        // entity.
        return runCatching {
            ndflFilesRepository.saveFile(type, uri)
        }.getOrNull()
    }

    /**
     * Returns the same list instance on every call, in the order PDF, JPEG, JPG, PNG.
     */
    override fun getFiles(): List<FileExtensionsEnum> {
        return FILE_EXTENSIONS
    }

    private companion object {
        val FILE_EXTENSIONS = listOf(
            FileExtensionsEnum.PDF,
            FileExtensionsEnum.JPEG,
            FileExtensionsEnum.JPG,
            FileExtensionsEnum.PNG
        )
    }
}
