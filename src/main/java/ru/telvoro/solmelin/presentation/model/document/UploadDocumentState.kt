/*
 * The screen state is always exactly one of three cases: loading, error, or data holding four info
 * models.
 */
package ru.telvoro.solmelin.presentation.model.document

import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenModel
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferModel

@Stable
sealed interface UploadDocumentState : CoreViewState {
    /**
     * Every field has a default, so DataState() builds a complete state and copy can replace one
     * section at a time.
     */
    data class DataState(
        val aboutAmountInfo: AboutAmountModel = AboutAmountModel(),
        val beltaRenInfo: BeltaRenModel = BeltaRenModel(),
        val aboutTransferInfo: AboutTransferModel = AboutTransferModel(),
        val aboutDocumentsInfo: AboutDocumentsModel = AboutDocumentsModel(),
    ) : UploadDocumentState

    /**
     * ErrorState and LoadingState carry no data, so each is a single shared object.
     */
    object ErrorState : UploadDocumentState

    object LoadingState : UploadDocumentState
}
