/*
 * Defines the closed set of user and page events an OCR screen sends as CoreViewEvent, so a
 * handler can match them exhaustively.
 */
package ru.telvoro.teldedex.presentation.model.ocr

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.teldedex.presentation.model.Step

sealed class OcrEvent : CoreViewEvent {
    object ScreenLoaded : OcrEvent()
    object IxberixSelected : OcrEvent()
    object NdflSelected : OcrEvent()
    data object Retry : OcrEvent()
    object OpenNdflScreen : OcrEvent()
    /**
     * Carries the step that was current when skip was chosen.
     */
    data class SkipSelected(val currentStep: Step) : OcrEvent()
    object HowItWorksIxberixClicked : OcrEvent()
    object HowItWorksNdflClicked : OcrEvent()
    data class EsiaRedirectedUrl(val url: String) : OcrEvent()
    /**
     * Both fields are nullable, so the code and the failing URL may each be absent.
     */
    data class EsiaHttpError(val errorCode: Int?, val errorUrl: String?) : OcrEvent()
    object EsiaPageLoaded : OcrEvent()
    object NextEvent : OcrEvent()
    object BackEvent : OcrEvent()
    object CloseEvent : OcrEvent()
}
