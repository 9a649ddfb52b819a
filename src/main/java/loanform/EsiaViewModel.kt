/*
 * Drives the screen for proving income through ESIA. GoEsiaClicked creates a fresh request UUID
 * and opens the web view. Every redirect then goes through verifyUrl: an error URL records a
 * failure and leaves, GRANTED marks loading and runs EsiaRequestCoroutine, and DENIED records
 * NO_PERMISSIONS. Two mutable analytics maps gather values across events and are serialized into
 * view and click events. Whether rightsState is still INITIAL picks the initial or the result
 * event. Several state changes are copied into formHelper.esiaData, so a view model built later
 * with the same helper starts from that state.
 */
package loanform

import app.residence2.ScreenActionLambda
import app.service.TokenCache
import personinfo.viewmodel.StateUpdateAction
import personinfo.viewmodel.StateUpdater
import portfolio.statistics.presentation.ErrorHandler
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.teldedex.AmplitudeActions
import ru.telvoro.teldedex.domain.interactor.TeldeDexInteractor
import ru.telvoro.teldedex.infrastructure.UrlManager
import ru.telvoro.teldedex.infrastructure.analytics.OcrEsiaAnalyticsEventHandler
import ru.telvoro.teldedex.presentation.model.EsiaEvent
import ru.telvoro.teldedex.presentation.model.EsiaState
import ru.telvoro.teldedex.presentation.model.EsiaTechnicalErrorType
import ru.telvoro.teldedex.presentation.model.EsiaWebViewType
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.teldedex.presentation.navigation.Router
import java.util.UUID

class EsiaViewModel(
    router: Router,
    formHelper: FormHelper,
    urlManager: UrlManager,
    analyticsHandler: OcrEsiaAnalyticsEventHandler,
    interactor: TeldeDexInteractor,
    amplitudeActions: AmplitudeActions,
    sessionManager: TokenCache,
) : BaseViewModel<EsiaState, CoreViewEvent>() {
    /**
     * Replaced on every GoEsiaClicked. EsiaRequestCoroutine copies its string form into
     * formHelper.esiaRequestId only when no id is stored yet.
     */
    var esiaRequestUuid: UUID? = null
    /**
     * Used for PL_Form_Proof_Income events while rightsState is INITIAL. String values carry their
     * own quote characters because each entry is later written as {"key":value} text.
     */
    private val initialAnalyticsParams: MutableMap<String, Any?> =
        mutableMapOf(
            "service_request_type" to null,
            "field_how_its_work" to false,
        )
    /**
     * Used for PL_Form_Proof_Income_Result events once rightsState has left INITIAL. It is filled
     * by verifyUrl, EsiaRequestCoroutine and sendNextAnalytics.
     */
    val resultAnalyticsParams: MutableMap<String, Any?> =
        mutableMapOf(
            "service_request_type" to null,
            "service_response" to null,
            "service_response_spec" to null,
        )

    val interactor: TeldeDexInteractor
    private val amplitudeActions: AmplitudeActions
    internal val analyticsHandler: OcrEsiaAnalyticsEventHandler
    private val urlManager: UrlManager
    val router: Router
    val formHelper: FormHelper

    // When false, the next ScreenLoaded event sends no view analytics.
    var screenEventPending = true

    init {
        this.router = router
        this.formHelper = formHelper
        this.urlManager = urlManager
        this.analyticsHandler = analyticsHandler
        this.interactor = interactor
        this.amplitudeActions = amplitudeActions

        // With no stored state, a new one is made with an empty URL, a bearer header built from
        // the cached token, and INITIAL rights. Otherwise the stored state is reused.
        if (formHelper.esiaData == null) {
            val esiaUrl = ""
            val authHeader = "Bearer " + sessionManager.token
            val rightsState = EsiaState.RightsState.INITIAL
            formHelper.esiaData = EsiaState(esiaUrl, authHeader, rightsState)
        }

        val getState = state()
        val esiaState = formHelper.esiaData
        getState.m(esiaState)
    }

    fun handleViewEvent(viewEvent: EsiaEvent) {
        when (viewEvent) {
            is EsiaEvent.ScreenLoaded -> {
                // The flag is set back to true after every ScreenLoaded, so a false value
                // suppresses exactly one view event.
                if (screenEventPending) {
                    if ((getStateData() as EsiaState).rightsState ==
                        EsiaState.RightsState.INITIAL
                    ) {
                        sendAnalytics("PL_Form_Proof_Income", initialAnalyticsParams)
                    } else {
                        sendAnalytics("PL_Form_Proof_Income_Result", resultAnalyticsParams)
                    }
                }
                screenEventPending = true
                return
            }
            is EsiaEvent.HowItWorksClicked -> {
                // Stored only in the initial map, so it shows up in later PL_Form_Proof_Income
                // events but never in the result events.
                initialAnalyticsParams["field_how_its_work"] = true
                router.openHowItWorks()
                return
            }
            is EsiaEvent.GoEsiaClicked -> {
                // Each click makes a new UUID, whose string form is passed to urlManager to build
                // the ESIA URL.
                val randomUUID = UUID.randomUUID()
                esiaRequestUuid = randomUUID
                val url =
                    urlManager.getEsiaUrl(
                        esiaRequestUuid.toString(),
                    )
                updateState(ScreenActionLambda(url, 20))
                formHelper.esiaData = state().e() as EsiaState?
                initialAnalyticsParams["service_request_type"] = "\"pfr_confirm\""
                resultAnalyticsParams["service_request_type"] = "\"pfr_confirm\""
                sendClickAnalytics("next")
                router.openEsiaWebView(EsiaWebViewType.ESIA)
                return
            }
            is EsiaEvent.EsiaPageLoaded -> {
                analyticsHandler.trackPageLoaded()
                updateState(StateUpdater(24))
                return
            }
            is EsiaEvent.ContinueEvent -> {
                sendNextAnalytics()
                router.openStep(viewEvent.currentStep)
                return
            }
            is EsiaEvent.GotItClicked -> {
                router.close()
                return
            }
            is EsiaEvent.EsiaRedirectedUrl -> {
                verifyUrl(viewEvent.url)
                return
            }
            is EsiaEvent.EsiaHttpError -> {
                handleEsiaHttpError(
                    errorCode = viewEvent.errorCode,
                    errorUrl = viewEvent.errorUrl,
                )
                return
            }
            EsiaEvent.BackEvent -> {
                sendClickAnalytics("back")
                router.back()
                return
            }
            // Close sends click analytics only and does no navigation here.
            EsiaEvent.CloseEvent -> {
                sendClickAnalytics("close")
                return
            }
        }
    }

    private fun verifyUrl(url: String) {
        // While isLoading is set (branch 1 on GRANTED), redirects return here without any change.
        if ((getStateData() as EsiaState).isLoading) {
            return
        }
        when {
            // If the state is already NO_ACCESS or UNKNOWN_ERROR, an error URL returns early. The
            // failure analytics and router.back() therefore run once per error.
            urlManager.isErrorUrl(url) -> {
                val rightsState = (getStateData() as EsiaState).rightsState
                if (rightsState == EsiaState.RightsState.NO_ACCESS) {
                    return
                }
                val rightsState2 = (getStateData() as EsiaState).rightsState
                if (rightsState2 == EsiaState.RightsState.UNKNOWN_ERROR) {
                    return
                }
                val selfErrorCode = urlManager.getErrorCode(url)
                resultAnalyticsParams["service_response"] = false
                val rightsState3: EsiaState.RightsState
                // Only the ESIA-007004 code maps to NO_ACCESS with access_denied. Any other code
                // gives UNKNOWN_ERROR with connection_error.
                if ("ESIA-007004" == selfErrorCode) {
                    resultAnalyticsParams["service_response_spec"] = "\"access_denied\""
                    rightsState3 = EsiaState.RightsState.NO_ACCESS
                } else {
                    resultAnalyticsParams["service_response_spec"] = "\"connection_error\""
                    rightsState3 = EsiaState.RightsState.UNKNOWN_ERROR
                }
                updateState(
                    StateUpdateAction(7, rightsState3, this),
                )
                router.back()
                return
            }
        }
        // Reached only for URLs that are not error URLs. Any status other than GRANTED or DENIED
        // leaves state, analytics and navigation unchanged.
        when (urlManager.getPermissionStatus(url)) {
            UrlManager.PermissionStatus.GRANTED -> {
                // isLoading is set before the coroutine starts, so redirects that arrive while it
                // runs return early in verifyUrl.
                updateState(EsiaStateUpdate(this, 1))
                launchCoroutine(
                    ErrorHandler(this, 5),
                ) { EsiaRequestCoroutine(this).run() }
            }
            UrlManager.PermissionStatus.DENIED -> {
                // Branch 2 gives NO_PERMISSIONS, which takes the screen out of INITIAL, so later
                // clicks report the result event.
                updateState(EsiaStateUpdate(this, 2))
                resultAnalyticsParams["service_response"] = false
                resultAnalyticsParams["service_response_spec"] = "\"permissions_denied\""
                router.back()
            }
            else -> {}
        }
    }

    private fun handleEsiaHttpError(
        errorCode: Int?,
        errorUrl: String,
    ) {
        // Any HTTP error in the web view leaves it and tracks both the technical error and the
        // error screen. It then sets UNKNOWN_ERROR through branch 0.
        router.back()
        analyticsHandler.trackTechnicalError(EsiaTechnicalErrorType.REST_ERROR, errorCode, errorUrl)
        analyticsHandler.trackErrorScreen(formHelper.amplitudeParams)
        updateState(EsiaStateUpdate(this, 0))
    }

    /**
     * Builds a view event. Each param becomes a one-entry string: service_response false gives
     * {"service_response":false}, and a null value gives {"service_request_type":null}.
     */
    private fun sendAnalytics(
        actionName: String,
        params: Map<String, Any?>,
    ) {
        val elementChanges = mutableListOf<String>()
        for ((key, value) in params) {
            elementChanges.add("{\"$key\":$value}")
        }
        // In a map sum the right-hand pairs win, so these three keys override the same keys in
        // formHelper.amplitudeParams.
        val eventParams =
            mapOf<String, Any?>() +
                formHelper.amplitudeParams +
                ("action_initiator" to "auto") +
                ("action_type" to "view") +
                ("action_element_change" to elementChanges)

        amplitudeActions.sendEvent(actionName, eventParams)
    }

    /**
     * The event name and map depend only on whether rightsState is still INITIAL. The same button
     * therefore reports a different event after any ESIA result.
     */
    private fun sendClickAnalytics(actionName: String) {
        val (eventName, params) =
            if ((getStateData() as EsiaState).rightsState == EsiaState.RightsState.INITIAL) {
                Pair(
                    "PL_Form_Proof_Income",
                    initialAnalyticsParams,
                )
            } else {
                Pair(
                    "PL_Form_Proof_Income_Result",
                    resultAnalyticsParams,
                )
            }
        val elementChanges = mutableListOf<String>()
        for ((key, value) in params) {
            elementChanges.add("{\"$key\":$value}")
        }
        val eventParams =
            mapOf<String, Any?>() +
                formHelper.amplitudeParams +
                ("action_initiator" to "user") +
                ("action_type" to "click") +
                ("action_element" to listOf("{\"button\":$actionName}")) +
                ("action_element_change" to elementChanges)

        amplitudeActions.sendEvent(eventName, eventParams)
    }

    /**
     * The initial map keeps any request type already set; otherwise it gets wo_confirm while
     * INITIAL and pfr_confirm after. The result map is overwritten every time, with pfr_confirm
     * only for SUCCESS. For example, after DENIED the initial map holds pfr_confirm from
     * GoEsiaClicked and the result map gets wo_confirm.
     */
    fun sendNextAnalytics() {
        if (initialAnalyticsParams["service_request_type"] == null) {
            val rightsState = (getStateData() as EsiaState).rightsState
            val type: String =
                when (rightsState) {
                    EsiaState.RightsState.INITIAL -> "\"wo_confirm\""
                    else -> "\"pfr_confirm\""
                }
            initialAnalyticsParams["service_request_type"] = type
        }
        val rightsState = (getStateData() as EsiaState).rightsState
        val type: String =
            when (rightsState) {
                EsiaState.RightsState.SUCCESS -> "\"pfr_confirm\""
                else -> "\"wo_confirm\""
            }
        resultAnalyticsParams["service_request_type"] = type
        sendClickAnalytics("next")
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any CoreViewEvent that is not an EsiaEvent.
        handleViewEvent(event as EsiaEvent)
    }
}
