package ru.telvoro.lansaria.presentation.model.state

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.lansaria.presentation.model.PdfReviewMainContentModel

/**
 * Состояния представления экрана загрузки и отображения документа.
 */
interface SopdReviewState : CoreViewState {
    /**
     * Состояние ошибки.
     *
     * @property type тип ошибки.
     * @property isRetryButtonLoadingActive состояние лоадера на кнопке повторной попытки.
     */
    data class Error(
        val type: Type,
        val isRetryButtonLoadingActive: Boolean = false
    ) : SopdReviewState {
        /**
         * Both failures share one Error state and one retry loader flag, so this type is the only
         * field that tells a failed document load apart from a failed signing.
         */
        enum class Type {
            LOADING_FAILURE,
            SIGNING_FAILURE
        }
    }

    /**
     * Состояние контента.
     *
     * @property pdfContentState контент PDF.
     * @property isSignButtonLoadingActive состояние лоадера на кнопке "Подписать".
     * @property isRefusalConfirmationDisplayed отображается ли экран подтверждения отказа.
     */
    data class Content(
        val pdfContentState: PdfReviewMainContentModel,
        val isSignButtonLoadingActive: Boolean = false,
        val isRefusalConfirmationDisplayed: Boolean = false
    ) : SopdReviewState
}
