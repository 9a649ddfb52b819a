/*
 * Confirms the SMS code for one document, then marks the documents ready and opens the returned
 * link. A failed result is rethrown by getOrThrow, so the state update and navigation are skipped.
 */
package app.signing.loan

import ru.telvoro.syridor.presentation.model.DocumentModel
import ru.telvoro.syridor.presentation.model.DocumentsState

class DocumentSigningLambda(
    private val viewModel: DocumentsViewModel,
    private val model: DocumentModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        with(viewModel.documentParams) {
            // For example, appId A1, id 7 and name Terms give key "A1_7_Terms".
            val key = "${appId}_${model.id}_${model.name}"

            val url = viewModel.repo.confirmSmsCode(appId, model.id, key).getOrThrow()

            viewModel.updateState(DocumentsState.DocumentsReady(this))
            viewModel.router.openDocumentLink(url, key)
        }
    }

}
