/*
 * Defines the closed set of events the ESIA view can emit. The step-dependent clicks carry the
 * current Step, and the redirect and HTTP-error events carry the page URL and an optional error
 * code.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class EsiaEvent : CoreViewEvent {
    object ScreenLoaded : EsiaEvent()
    object EsiaPageLoaded : EsiaEvent()
    object HowItWorksClicked : EsiaEvent()
    data class GoEsiaClicked(val currentStep: Step) : EsiaEvent()
    object GotItClicked : EsiaEvent()
    object BackEvent : EsiaEvent()
    object CloseEvent : EsiaEvent()
    data class ContinueEvent(val currentStep: Step) : EsiaEvent()
    data class EsiaRedirectedUrl(val url: String) : EsiaEvent()
    data class EsiaHttpError(val errorCode: Int?, val errorUrl: String?) : EsiaEvent()
}
