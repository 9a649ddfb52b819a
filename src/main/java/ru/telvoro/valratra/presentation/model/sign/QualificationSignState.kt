/*
 * The screen is always exactly one of three states: loading, error, or content with a title,
 * optional subtitle, document list and button.
 */
package ru.telvoro.valratra.presentation.model.sign

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.valratra.domain.entity.QualificationDocumentType

sealed interface QualificationSignState : CoreViewState {
    data class Content(
        val title: String,
        val subtitle: String? = null,
        val documents: List<DocumentModel>,
        val button: ButtonModel,
    ) : QualificationSignState {
        data class DocumentModel(
            val text: String,
            val link: String,
            val type: QualificationDocumentType = QualificationDocumentType.UNKNOWN,
        )

        data class ButtonModel(
            val title: String,
            val isLoading: Boolean = false,
        )
    }
    data object Loading : QualificationSignState
    data object Error : QualificationSignState
}
