/*
 * Deletes a server file for a row the caller has already removed from the screen state. If the
 * call fails, it rebuilds the row with the same UI id, creation time and file data, flags it with
 * deleteError, and puts it back through updateState.
 */
package app.loadfile

import ru.telvoro.sybeza.presentation.model.loadfile.FileItemTypes
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileModel

class DeleteFileCoroutine(private val item: FileItemTypes.FileItem, private val viewModel: LoadFileViewModel, private val fileId: String) {

    suspend fun run() {
        val id = item.idForUi
        val createdAt = item.createdAtForUi
        try {
            viewModel.loadFileInteractor.deleteLoadFile(fileId)
        } catch (error: Throwable) {
            // The file stays in the list, marked with a delete error
            val failedItem = LoadFileModel(
                idForUi = id,
                createdAtForUi = createdAt,
                fileName = item.fileName,
                fileId = item.fileId,
                fileUri = item.fileUri,
                loadingJobId = item.loadingJobId,
                deleteError = true
            )
            viewModel.updateState { it.changeItems(listOf(failedItem)) }
            // Rethrowing lets the launcher's error handler run, which in LoadFileViewModel turns
            // the loading flag off.
            throw error
        }
    }
}
