/*
 * Runs the screen where a user picks how to confirm income: through the IXBERIX card (an ESIA web
 * flow) or through the NDFL card, or skips the step. View events come in through perform and
 * handleViewEvent, which update OcrScreenState, navigate with the router and call the interactor
 * in coroutines. The screen state is also cached in formHelper.ocrData, so a screen shown again
 * restores its cards and click flags instead of rebuilding them. Two analytics maps are kept
 * alongside: initialAnalytics is sent while the state is INITIAL and currentAnalytics for every
 * other state, and both are flattened into JSON fragments before each tracked event.
 */
package loanform

import app.paf.res.LoanFormResourceIds
import app.resources8.ViennaIconIds
import app.service.TokenCache
import ru.telvoro.businessmodel.OcrLaunchType
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.teldedex.domain.entity.ProofIncomeEntity
import ru.telvoro.teldedex.domain.exception.EsiaException
import ru.telvoro.teldedex.domain.exception.ProofIncomeException
import ru.telvoro.teldedex.domain.interactor.TeldeDexInteractor
import ru.telvoro.teldedex.infrastructure.UrlManager
import ru.telvoro.teldedex.infrastructure.analytics.OcrEsiaAnalyticsEventHandler
import ru.telvoro.teldedex.presentation.model.EsiaTechnicalErrorType
import ru.telvoro.teldedex.presentation.model.EsiaWebViewType
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.teldedex.presentation.model.ocr.OcrCardType
import ru.telvoro.teldedex.presentation.model.ocr.OcrEvent
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenCardModel
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState.OcrRightsState.*
import ru.telvoro.teldedex.presentation.navigation.Router
import java.util.UUID

class OcrScreenViewModel(
    internal val router: Router,
    private val resourceManager: ResourceManager,
    internal val formHelper: FormHelper,
    private val urlManager: UrlManager,
    private val interactor: TeldeDexInteractor,
    private val analyticsHandler: OcrEsiaAnalyticsEventHandler,
    private val sessionManager: TokenCache,
    internal val launchType: OcrLaunchType,
    private val requestId: String?,
    private val sourceId: String?,
) : BaseViewModel<OcrScreenState, CoreViewEvent>() {

    /**
     * Values are stored pre-quoted so buildAnalyticsList can splice them straight into JSON. For
     * example, the list for non-NDFL launches prints as ["ndfl2", "esia"], while PROOF_INCOME_NDFL
     * offers only ["ndfl2"]. Booleans and null are left unquoted on purpose.
     */
    private val initialAnalytics = mutableMapOf<String, Any?>(
        "avaliable_confirmation_types" to when (launchType) {
            OcrLaunchType.PROOF_INCOME_NDFL -> listOf("\"ndfl2\"")
            else -> listOf("\"ndfl2\"", "\"esia\"")
        },
        "service_request_type" to null,
        "field_how_it_works_pfr" to false,
        "field_how_it_works_2ndfl" to false,
    )

    /**
     * Payload used once the rights state has left INITIAL; request_id is added to it only when a
     * request id exists.
     */
    internal val currentAnalytics = mutableMapOf<String, Any?>(
        "service_request_type" to null,
        "service_response" to null,
        "service_response_spec" to null,
        "field_how_it_works_pfr" to false,
        "field_how_it_works_2ndfl" to false,
    )

    /**
     * True only when loan form attributes exist and are marked one-click; a null attribute set
     * counts as false. It decides whether the IXBERIX card shows a badge.
     */
    private val oneClick = formHelper.loanFormAttributes?.isOneClick == true

    /**
     * Checked and reset by sendAnalytics and set again after a direct result track in the ESIA
     * grant branch.
     */
    internal var analyticsSent = true
    /**
     * Generated anew on each IXBERIX selection; the same value goes into the ESIA URL and into the
     * later request-id or proof-income lookup, so both must refer to one selection.
     */
    internal var esiaRequestUuid: UUID? = null

    init {
        // Only the NDFL-only launch skips the card choice: it builds or restores the state first,
        // so a return to this screen has data, then opens NDFL straight away. Other launch types
        // wait for ScreenLoaded.
        when (launchType) {
            OcrLaunchType.PROOF_INCOME_NDFL -> {
                initScreen()
                router.openNdfl(
                    sourceId = sourceId,
                    requestId = requestId,
                    type = launchType,
                )
            }
            else -> {}
        }
    }

    /**
     * Saves the proof only when a request id is present, then reloads the profile either way
     * before touching analytics.
     */
    private suspend fun confirmProofIncome(proofIncomeEntity: ProofIncomeEntity) {
        if (requestId != null) {
            interactor.saveProofIncome(requestId, proofIncomeEntity)
        }
        interactor.loadProfile()

        currentAnalytics["service_response"] = true
        currentAnalytics["service_response_spec"] = "\"succeed\""

        // The rights state is read before updateState, so the check below sees the state as it
        // was. For example, a prior SUCCESS_NDFL becomes SUCCESS_NDFL_INCOME_PROOF and sends
        // nothing here, while a prior INCOME_CONFIRM_ERROR stays unchanged and triggers a send.
        val ocrRightsState = stateData.ocrRightsState
        updateState { setSuccessWriteAnalytics(proofIncomeEntity) }
        if (ocrRightsState == INCOME_CONFIRM_ERROR) {
            updateConfirmAnalytics()
            sendAnalytics()
        }
    }

    /**
     * Moves to SUCCESS_NDFL_INCOME_PROOF and stores the entity only from SUCCESS_NDFL; every other
     * state is returned as is, so the proof is dropped for them.
     */
    private fun OcrScreenState.setSuccessWriteAnalytics(proofIncomeEntity: ProofIncomeEntity): OcrScreenState =
        when (this.ocrRightsState) {
            SUCCESS_NDFL ->
                copy(ocrRightsState = SUCCESS_NDFL_INCOME_PROOF, proofIncome = proofIncomeEntity)

            else -> this
        }

    /**
     * Derives the confirmation type from the rights state. INCOME_CONFIRM_ERROR depends on whether
     * an ESIA request id is still stored: non-null gives pfr_confirm and null gives ndfl2_confirm.
     * States not listed give wo_confirm.
     */
    private fun updateConfirmAnalytics() {
        val chosenConfirmationType = when (stateData.ocrRightsState) {
            NO_ACCESS_IXBERIX,
            UNKNOWN_ERROR_IXBERIX,
            -> "\"pfr_confirm\""
            NO_ACCESS_IXBERIX_PROOF_INCOME,
            UNKNOWN_ERROR_IXBERIX_PROOF_INCOME,
            NO_PERMISSIONS_IXBERIX_PROOF_INCOME,
            -> "\"pfr_confirm\""
            SUCCESS_NDFL,
            SUCCESS_NDFL_INCOME_PROOF,
            -> "\"ndfl2_confirm\""
            INCOME_CONFIRM_ERROR -> {
                if (formHelper.esiaRequestId != null) "\"pfr_confirm\"" else "\"ndfl2_confirm\""
            }
            else -> "\"wo_confirm\""
        }
        currentAnalytics["service_request_type"] = chosenConfirmationType
        // The second pass sets the response fields for the success and income-error states. For
        // the two success states it also writes service_request_type again with the value already
        // chosen above.
        when (stateData.ocrRightsState) {
            SUCCESS_NDFL ->
                currentAnalytics.apply {
                    put(
                        "service_request_type",
                        "\"ndfl2_confirm\"",
                    )
                    put("service_response", true)
                    put("service_response_spec", "\"success\"")
                }
            SUCCESS_NDFL_INCOME_PROOF ->
                currentAnalytics.apply {
                    put(
                        "service_request_type",
                        "\"ndfl2_confirm\"",
                    )
                    put("service_response", true)
                    put("service_response_spec", "\"success\"")
                }
            INCOME_CONFIRM_ERROR ->
                currentAnalytics.apply {
                    put("service_response", true)
                    put(
                        "service_response_spec",
                        "\"send_request_id_error\"",
                    )
                }
            else -> {}
        }
    }

    /**
     * With no cached data a fresh state is both shown and cached. Otherwise the cached copy is
     * restored with isLoading cleared and written back, so a loading flag saved earlier cannot
     * keep the screen in a loading state.
     */
    private fun initScreen() {
        if (formHelper.ocrData == null) {
            val initialState = createInitialState()
            updateState(initialState)
            formHelper.ocrData = initialState
        } else {
            // Seeds stateData when no value has been emitted yet, so the copy below has a state to
            // work on.
            if (state().value == null) {
                stateData = createInitialState()
            }
            updateState { copy(isLoading = false) }
            val ocrData = formHelper.ocrData?.copy(isLoading = false)
            if (ocrData != null) {
                updateState { ocrData }
                formHelper.ocrData = ocrData
            }
        }
    }

    /**
     * Titles and description depend on whether this is the loan form (empty description) or a
     * proof-income launch. The NDFL card never has a badge.
     */
    private fun createInitialState(): OcrScreenState =
        OcrScreenState(
            title = if (launchType == OcrLaunchType.LOAN_FORM) {
                resourceManager.getString(LoanFormResourceIds.paf_ocr_title)
            } else {
                resourceManager.getString(LoanFormResourceIds.paf_ocr_proof_income_title)
            },
            description = if (launchType == OcrLaunchType.LOAN_FORM) {
                ""
            } else {
                resourceManager.getString(
                    LoanFormResourceIds.paf_ocr_proof_income_subtitle,
                )
            },
            cards = mutableListOf<OcrScreenCardModel>().apply {
                add(
                    OcrScreenCardModel(
                        ocrCardType = OcrCardType.IXBERIX,
                        title = resourceManager.getString(LoanFormResourceIds.paf_ocr_ixberix_title),
                        description = resourceManager.getString(
                            LoanFormResourceIds.paf_ocr_ixberix_description,
                        ),
                        annotateText = resourceManager.getString(
                            LoanFormResourceIds.paf_ocr_ixberix_more,
                        ),
                        badgeText = if (!oneClick) {
                            resourceManager.getString(
                                LoanFormResourceIds.teldedex_ocr_ixberix_badge,
                            )
                        } else {
                            null
                        },
                        icon = ViennaIconIds.vienna_icon_ixberix_2,
                    ),
                )

                add(
                    OcrScreenCardModel(
                        ocrCardType = OcrCardType.NDFL,
                        title = resourceManager.getString(LoanFormResourceIds.paf_ocr_ndfl_title),
                        description = resourceManager.getString(LoanFormResourceIds.paf_ocr_ndfl_description),
                        annotateText = resourceManager.getString(
                            LoanFormResourceIds.paf_ocr_ndfl_more,
                        ),
                        icon = ViennaIconIds.vienna_icon_docs_rouble,
                    ),
                )
            },
            selectButtonTitle = resourceManager.getString(LoanFormResourceIds.paf_ocr_select),
            skipButtonTitle = resourceManager.getString(LoanFormResourceIds.paf_ocr_skip),
            csaProofIncome = "",
            csaConfirm = "Bearer " + sessionManager.token,
        )

    /**
     * Every event must be an OcrEvent; any other CoreViewEvent fails the cast with a
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as OcrEvent)
    }

    fun handleViewEvent(viewEvent: OcrEvent) {
        when (viewEvent) {
            // Analytics are refreshed and tracked before navigating, so the event describes the
            // state the user is leaving. CloseEvent below does the same but leaves navigation to
            // the caller.
            OcrEvent.BackEvent -> {
                updateConfirmAnalytics()
                trackEvent("back")
                router.back()
            }
            OcrEvent.CloseEvent -> {
                updateConfirmAnalytics()
                trackEvent("close")
            }
            // The flag is written to both maps and to the cached state so it survives a return to
            // the screen. If nothing is cached, ocrData stays null.
            OcrEvent.HowItWorksIxberixClicked -> {
                initialAnalytics["field_how_it_works_pfr"] = true
                currentAnalytics["field_how_it_works_pfr"] = true
                formHelper.ocrData =
                    formHelper.ocrData?.copy(isHowItWorksIxberixClicked = true)
                router.openIxberixHowItWorks()
            }
            OcrEvent.HowItWorksNdflClicked -> {
                formHelper.ocrData =
                    formHelper.ocrData?.copy(isHowItWorksNdflClicked = true)
                initialAnalytics["field_how_it_works_2ndfl"] = true
                currentAnalytics["field_how_it_works_2ndfl"] = true
                router.openNdflHowItWorks()
            }
            // The URL is built from the new UUID and stored in state. The state is cached before
            // the web view opens so it can be restored when the flow returns here.
            OcrEvent.IxberixSelected -> {
                esiaRequestUuid = UUID.randomUUID()

                esiaRequestUuid?.also { uuid ->
                    val esiaUrl = urlManager.buildEsiaUrl(uuid.toString())
                    updateState { copy(webProofIncome = esiaUrl) }
                }

                // Clears document ids from any earlier NDFL attempt, since this path confirms
                // through ESIA instead.
                formHelper.ndflDocumentsIds = null
                formHelper.ocrData = state().value
                initialAnalytics["service_request_type"] =
                    "\"pfr_confirm\""
                currentAnalytics["service_request_type"] =
                    "\"pfr_confirm\""
                trackEvent("next")
                router.openEsiaWebView(esiaWebViewType = EsiaWebViewType.OCR)
            }
            OcrEvent.NdflSelected -> {
                initialAnalytics["service_request_type"] =
                    "\"ndfl2_confirm\""
                currentAnalytics["service_request_type"] =
                    "\"ndfl2_confirm\""
                trackEvent("next")
                // Clearing the ESIA request id makes a later INCOME_CONFIRM_ERROR count as
                // ndfl2_confirm in updateConfirmAnalytics.
                formHelper.esiaRequestId = null
                router.openNdfl(
                    sourceId = sourceId,
                    requestId = requestId,
                    type = launchType,
                )
            }
            is OcrEvent.ScreenLoaded -> {
                // The NDFL click flag is copied from the cached state and may be null when nothing
                // is cached. service_request_type is reset in the initial map so the screen-open
                // event carries no chosen type.
                initScreen()
                currentAnalytics["field_how_it_works_2ndfl"] =
                    formHelper.ocrData?.isHowItWorksNdflClicked
                if (requestId != null) {
                    // Quoted so the id appears as a JSON string, for example
                    // "{\"request_id\":\"42\"}".
                    currentAnalytics["request_id"] = "\"$requestId\""
                    initialAnalytics["request_id"] = "\"$requestId\""
                }
                initialAnalytics["service_request_type"] = null
                sendAnalytics()
            }
            is OcrEvent.SkipSelected -> {
                // The router skip happens before onNextClicked, so the next event is tracked with
                // the state as it was at skip time.
                router.skip(viewEvent.currentStep)
                onNextClicked()
            }
            is OcrEvent.EsiaHttpError -> {
                // Leaves the web view first, then reports the code and URL as a REST technical
                // error and clears the ESIA loading flag.
                router.back()
                analyticsHandler.trackTechnicalError(
                    EsiaTechnicalErrorType.REST_ERROR,
                    viewEvent.errorCode,
                    viewEvent.errorUrl,
                )
                analyticsHandler.trackEsiaData(formHelper.amplitudeParams)
                updateState { copy(isEsiaLoading = false) }
            }
            OcrEvent.EsiaPageLoaded -> {
                // Caching the state here keeps isEsiaLoading = true in formHelper.ocrData.
                updateState { copy(isEsiaLoading = true) }
                formHelper.ocrData = state().value
                analyticsHandler.trackEsiaStart()
            }
            is OcrEvent.EsiaRedirectedUrl -> {
                // Redirects that arrive while the screen is loading are dropped.
                if (stateData.isLoading) {
                    return
                }

                val url = viewEvent.url
                // The redirect carries an ESIA error code; "ESIA-007004" means access was denied
                if (urlManager.isSuccessRedirect(url)) {
                    // If the state already shows an access or unknown IXBERIX error, the redirect
                    // is ignored, so a repeated redirect does not overwrite the state or call
                    // router.back a second time.
                    when (stateData.ocrRightsState) {
                        NO_ACCESS_IXBERIX,
                        UNKNOWN_ERROR_IXBERIX,
                        NO_ACCESS_IXBERIX_PROOF_INCOME,
                        UNKNOWN_ERROR_IXBERIX_PROOF_INCOME,
                        -> {
                            return
                        }
                        else -> {}
                    }

                    // The error code picks the state: access denied or a generic unknown error,
                    // each split by loan form versus proof-income launch. The web view is then
                    // closed.
                    currentAnalytics["service_response"] = false
                    if ("ESIA-007004" == urlManager.getErrorCode(url)) {
                        currentAnalytics["service_response_spec"] =
                            "\"access_denied\""
                        updateState {
                            copy(
                                ocrRightsState = if (launchType == OcrLaunchType.LOAN_FORM) {
                                    NO_ACCESS_IXBERIX
                                } else {
                                    NO_ACCESS_IXBERIX_PROOF_INCOME
                                },
                            )
                        }
                    } else {
                        currentAnalytics["service_response_spec"] =
                            "\"connection_error\""
                        updateState {
                            copy(
                                ocrRightsState = if (launchType == OcrLaunchType.LOAN_FORM) {
                                    UNKNOWN_ERROR_IXBERIX
                                } else {
                                    UNKNOWN_ERROR_IXBERIX_PROOF_INCOME
                                },
                            )
                        }
                    }
                    router.back()
                } else {
                    // Other permission statuses leave state and analytics untouched.
                    when (urlManager.checkPermission(url)) {
                        UrlManager.PermissionStatus.GRANTED -> {
                            // The loan form only needs the ESIA request id: it stores it, moves to
                            // SUCCESS_NDFL and tracks the result directly instead of going through
                            // sendAnalytics.
                            if (launchType == OcrLaunchType.LOAN_FORM) {
                                launchCoroutine(
                                    errorCoroutine = {
                                        handleError(it)
                                    },
                                ) {
                                    interactor.loadEsiaRequestId(
                                        esiaRequestUuid.toString(),
                                    ).let {
                                        formHelper.esiaRequestId = it
                                        updateState { copy(ocrRightsState = SUCCESS_NDFL) }
                                        analyticsHandler.trackEsiaResult(
                                            screenName = getAnalyticsScreenName(),
                                            amplitudeParams = formHelper.amplitudeParams,
                                            currentAnalytics = buildAnalyticsList(),
                                            sourceId = sourceId,
                                        )
                                        analyticsSent = true
                                    }
                                }
                            } else {
                                launchCoroutine(
                                    errorCoroutine = {
                                        handleError(it)
                                    },
                                ) {
                                    // Proof-income launches fetch the income data itself. The
                                    // stored ESIA request id is cleared, and the state is cached
                                    // before the update, so the cached copy does not yet hold the
                                    // proof.
                                    interactor.loadEsiaProofIncome(
                                        esiaRequestUuid.toString(),
                                    ).let {
                                        currentAnalytics["service_response"] =
                                            true
                                        currentAnalytics[
                                            "service_response_spec",
                                        ] = "\"success\""

                                        formHelper.esiaRequestId = null
                                        formHelper.ocrData = state().value
                                        updateState {
                                            copy(
                                                ocrRightsState = SUCCESS_NDFL_INCOME_PROOF,
                                                proofIncome = it,
                                            )
                                        }
                                        updateConfirmAnalytics()
                                        sendAnalytics()
                                    }
                                }
                            }
                        }
                        // A denied permission always sets the proof-income variant of the state,
                        // whatever the launch type, and then leaves the web view.
                        UrlManager.PermissionStatus.DENIED -> {
                            formHelper.esiaRequestId = null
                            updateState { copy(ocrRightsState = NO_PERMISSIONS_IXBERIX_PROOF_INCOME) }
                            currentAnalytics["service_response"] = false
                            currentAnalytics["service_response_spec"] =
                                "\"permissions_denied\""
                            router.back()
                        }
                        else -> {}
                    }
                }
            }
            // Repeats the confirmation with the proof already kept in state; with no stored proof
            // the coroutine does nothing.
            OcrEvent.Retry -> {
                launchCoroutine(
                    errorCoroutine = { handleError(it) },
                ) {
                    stateData.proofIncome?.let {
                        confirmProofIncome(it)
                    }
                }
            }
            is OcrEvent.OpenNdflScreen -> {
                // The state is restored before the request type is chosen. Only the three
                // proof-income IXBERIX failure states count as ndfl2_confirm; anything else is
                // recorded as wo_confirm.
                initScreen()
                router.openNdfl(
                    sourceId = sourceId,
                    requestId = requestId,
                    type = launchType,
                )
                currentAnalytics["service_request_type"] =
                    when (stateData.ocrRightsState) {
                        NO_ACCESS_IXBERIX_PROOF_INCOME,
                        NO_PERMISSIONS_IXBERIX_PROOF_INCOME,
                        UNKNOWN_ERROR_IXBERIX_PROOF_INCOME,
                        -> {
                            "\"ndfl2_confirm\""
                        }
                        else -> "\"wo_confirm\""
                    }
                trackEvent("next")
            }
            OcrEvent.NextEvent -> onNextClicked()
        }
    }

    /**
     * ESIA failures become an unknown IXBERIX error for the launch type. A proof-income failure in
     * the INCOME_CONFIRM_ERROR state is reported before the state is set again. Any other
     * RmException only changes the analytics. Every path ends by recording a failure response.
     */
    internal fun handleError(e: RmException) {
        if (e is EsiaException) {
            updateState {
                copy(
                    ocrRightsState = if (launchType == OcrLaunchType.LOAN_FORM) {
                        UNKNOWN_ERROR_IXBERIX
                    } else {
                        UNKNOWN_ERROR_IXBERIX_PROOF_INCOME
                    },
                )
            }
        } else if (e is ProofIncomeException) {
            if (stateData.ocrRightsState == INCOME_CONFIRM_ERROR) {
                sendAnalytics()
            }
            updateState { copy(ocrRightsState = INCOME_CONFIRM_ERROR) }
        }
        currentAnalytics["service_response"] = true
        currentAnalytics["service_response_spec"] =
            "\"failure\""
    }

    /**
     * Confirm analytics are refreshed first so the payload matches the current rights state.
     */
    private fun sendAnalytics() {
        updateConfirmAnalytics()
        if (analyticsSent) {
            analyticsHandler.trackEsiaResult(
                screenName = getAnalyticsScreenName(),
                amplitudeParams = formHelper.amplitudeParams,
                currentAnalytics = buildAnalyticsList(),
                sourceId = sourceId,
            )
        }
        analyticsSent = true
    }

    /**
     * INITIAL picks the base screen name and every other state picks the _Result name. For
     * example, PROOF_INCOME in INITIAL gives PL_Return_Proof_Income, and LOAN_FORM after
     * SUCCESS_NDFL gives PL_Form_Proof_Income_Result.
     */
    private fun getAnalyticsScreenName(): String =
        when (stateData.ocrRightsState) {
            INITIAL,
            -> {
                if (launchType == OcrLaunchType.PROOF_INCOME ||
                    launchType == OcrLaunchType.PROOF_INCOME_NDFL
                ) {
                    "PL_Return_Proof_Income"
                } else {
                    "PL_Form_Proof_Income"
                }
            }
            else -> {
                if (launchType == OcrLaunchType.PROOF_INCOME ||
                    launchType == OcrLaunchType.PROOF_INCOME_NDFL
                ) {
                    "PL_Return_Proof_Income_Result"
                } else {
                    "PL_Form_Proof_Income_Result"
                }
            }
        }

    /**
     * Each entry becomes its own one-key JSON object, for example "{\"service_response\":true}" or
     * "{\"service_request_type\":\"pfr_confirm\"}". The map chosen depends only on whether the
     * state is INITIAL.
     */
    private fun buildAnalyticsList() = if (stateData.ocrRightsState == INITIAL) {
        initialAnalytics.map { "{\"${it.key}\":${it.value}}" }
    } else {
        currentAnalytics.map { "{\"${it.key}\":${it.value}}" }
    }

    /**
     * The screen name and payload are computed at call time, so the rights state then decides
     * both.
     */
    internal fun trackEvent(eventValue: String) =
        analyticsHandler.trackEsiaEvent(
            screenName = getAnalyticsScreenName(),
            initialAmplitudeEvent = eventValue,
            amplitudeParams = formHelper.amplitudeParams,
            currentAnalytics = buildAnalyticsList(),
            sourceId = sourceId,
        )

    /**
     * The type is written into initialAnalytics, but it only reaches the event when the state is
     * INITIAL. For example, INITIAL gives wo_confirm, the two NDFL success states give
     * ndfl2_confirm and any error state gives pfr_confirm.
     */
    internal fun onNextClicked() {
        initialAnalytics["service_request_type"] =
            when (stateData.ocrRightsState) {
                INITIAL -> "\"wo_confirm\""
                SUCCESS_NDFL, SUCCESS_NDFL_INCOME_PROOF -> "\"ndfl2_confirm\""
                else -> "\"pfr_confirm\""
            }
        updateConfirmAnalytics()
        trackEvent("next")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
