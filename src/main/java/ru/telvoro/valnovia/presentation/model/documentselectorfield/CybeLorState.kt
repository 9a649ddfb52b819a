/*
 * Holds a document picker field's state: the chosen file URI, an error flag and a preview. It
 * fills the FieldState contract, with uiKey falling back to id.
 */
package ru.telvoro.valnovia.presentation.model.documentselectorfield

import java.util.UUID
import ru.telvoro.valnovia.domain.entity.UserDataFieldType
import ru.telvoro.valnovia.presentation.model.base.FieldState
import ru.telvoro.valnovia.presentation.model.base.TextWrapper

data class CybeLorState(
    val fileUri: String?,
    val isError: Boolean,
    val preview: DocumentPreview,
    override val id: String,
    override val uiKey: String = id,
    override val type: UserDataFieldType,
    override val sectionName: TextWrapper? = null,
) : FieldState {
    /**
     * Image carries its own fileUri, separate from the state's fileUri, and nothing here keeps the
     * two equal.
     */
    sealed interface DocumentPreview {
        data object None : DocumentPreview

        data class Image(val fileUri: String) : DocumentPreview

        data class Name(val name: String) : DocumentPreview
    }

    companion object {
        /**
         * Built once when the companion initializes, so every use of Initial shares one random
         * UUID id, and uiKey equals that id.
         */
        val Initial = CybeLorState(
            fileUri = null,
            isError = false,
            preview = DocumentPreview.None,
            id = UUID.randomUUID().toString(),
            type = UserDataFieldType.DOCUMENT_PICKER
        )
    }
}
