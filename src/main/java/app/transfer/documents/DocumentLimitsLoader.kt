/*
 * Fetches document limits for the upload screen and writes them into the owner's aboutDocuments.
 * It then republishes a DataState built from the owner's other stored sections.
 */
package app.transfer.documents

import ru.telvoro.solmelin.domain.entity.DocumentLimitsEntity
import ru.telvoro.solmelin.presentation.model.document.UploadDocumentState

class DocumentLimitsLoader(private val owner: UploadDocumentViewModel) {

    suspend fun load() {

        val documentLimitsEntity: DocumentLimitsEntity = owner.repo.submitTransfer()
        // The owner's aboutDocuments is replaced before the state is built, so the published
        // DataState carries the new limits.
        owner.aboutDocuments = owner.aboutDocuments.copy(documentLimits = documentLimitsEntity)

        owner.updateState(
            UploadDocumentState.DataState(
                aboutAmount = owner.stateHolder.aboutAmount,
                beltaRen = owner.stateHolder.beltaRen,
                aboutTransfer = owner.stateHolder.aboutTransfer,
                aboutDocuments = owner.aboutDocuments
            )
        )
    }
}
