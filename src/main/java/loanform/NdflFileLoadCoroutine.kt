/*
 * Runs one file load through the view model's loadNdflFileUseCase for the given key, as a
 * suspending callable object. On any Throwable, it replaces the list state with a single
 * NdflLoadFileModel rebuilt from fileItem and marked isCreated, then shows the internal server
 * error string through the router.
 */
package loanform

import app.resources11.StringResources
import ru.telvoro.teldedex.presentation.model.ndfl.NdflFileItemTypes
import ru.telvoro.teldedex.presentation.model.ndfl.NdflLoadFileModel
import app.templates.presenter.ContentListStateReducer

class CoroutineTaskLambda(
    private val viewModel: NdflLoadFileViewModel,
    private val fileKey: String,
    private val fileItem: NdflFileItemTypes.FileItem
) {
    suspend operator fun invoke() {
        val idForUi = fileItem.idForUi
        val createdAtForUi = fileItem.createdAtForUi

        try {
            viewModel.loadNdflFileUseCase.loadFile(fileKey)
        } catch (e: Throwable) {
            val listNdflItems = listOf(
                NdflLoadFileModel(
                    idForUi = idForUi,
                    createdAtForUi = createdAtForUi,
                    fileName = fileItem.fileName,
                    fileId = fileItem.fileId,
                    fileUri = fileItem.fileUri,
                    loadingJobId = fileItem.loadingJobId,
                    isCreated = true
                )
            )

            // The new state holds only this one item, so no other list entries are part of it.
            viewModel.updateState(
                ContentListStateReducer(
                    listEntities = listNdflItems
                )
            )

            viewModel.router.showError(
                viewModel.resourceManager.getString(StringResources.error_server_internal)
            )
        }
    }
}
