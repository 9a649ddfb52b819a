package ru.telvoro.lansaria.presentation.model.state

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.lansaria.presentation.model.PdfReviewMainContentModel

/**
 * Состояние экрана ознакомления с документом
 *
 * @property pdfContentState Конфигурация контентной области экрана ознакомления с документом
 * @property isSignBtnLoadingActive Указывает, активен ли состояние загрузки для кнопки подписания
 * @property isPdfReviewed Указывает, произошло ли ознакомление с pdf-файлом
 */
data class FormReviewState(
    val pdfContentState: PdfReviewMainContentModel,
    val isSignBtnLoadingActive: Boolean,
    val isPdfReviewed: Boolean,
) : CoreViewState
