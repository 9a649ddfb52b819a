/*
 * A closed set of user actions on the document upload screen, each a CoreViewEvent, so a `when`
 * over it can cover every case.
 */
package ru.telvoro.solmelin.presentation.model.document

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface UploadDocumentEvent : CoreViewEvent {
    object BackClick : UploadDocumentEvent

    object OnRepeatClick : UploadDocumentEvent

    object OnCloseBottomSheetClick : UploadDocumentEvent

    /**
     * Carries the id of the file to remove, the same kind of key UploadDocumentClick uses.
     */
    data class RemoveDocumentClick(val fileId: String) : UploadDocumentEvent

    data class UploadDocumentClick(val fileId: String) : UploadDocumentEvent

    object AgreementLinkClick : UploadDocumentEvent

    object DocumentDoneClick : UploadDocumentEvent
}
