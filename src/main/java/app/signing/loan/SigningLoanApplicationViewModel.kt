/*
 * Drives a screen for signing a loan application: it loads the application, shows its content and
 * turns user taps into navigation, analytics events and a signing request. The state starts as
 * Loading, and the init block replaces it with Content once the interactor returns a result. Every
 * later handler that reads the screen acts only while the state is Content. Confirming requires
 * the agreement switch to be on. The signing call then runs in a coroutine and ends either on a
 * success screen or with an error notification, with the loading flag cleared in both of those
 * outcomes. Each tracked user action sends a "PL_Signing…" analytics event built from the same
 * entity and entry point.
 */
package app.signing.loan

import app.analytics.loan.LoanApplicationTracker
import app.ixtario.ui.SyriDorDependencies
import app.ixtario.ui.LoanOfferModelMapper
import app.resources11.StringResources
import app.util2.ListFormatter
import ru.telvoro.syridor.SuccessScreenV2Actions
import ru.telvoro.syridor.data.network.dto.AcceptLoanOfferV2Request
import ru.telvoro.syridor.domain.interactor.SyriDorInteractor
import ru.telvoro.syridor.infrastructure.DocumentHelper
import ru.telvoro.syridor.presentation.model.ApplicationContent
import ru.telvoro.syridor.presentation.model.Condition
import ru.telvoro.syridor.presentation.model.DocumentParams
import ru.telvoro.syridor.presentation.model.SigningLoanApplicationEvent
import ru.telvoro.syridor.presentation.model.SigningLoanApplicationParams
import ru.telvoro.syridor.presentation.model.SigningLoanApplicationState
import ru.telvoro.syridor.presentation.navigation.Router
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification
import signing.SyriDorStringIds

/**
 * View model for the loan signing screen, built around one SigningLoanApplicationParams whose
 * entity and entryPoint every handler reads; it starts in the Loading state.
 */
class SigningLoanApplicationViewModel(
    private val params: SigningLoanApplicationParams,
    private val mapper: SyriDorDependencies,
    private val documentHelper: DocumentHelper,
    internal val resourceManager: ResourceManager,
    internal val notificationInteractor: NotificationInteractor,
    private val analyticsEvents: LoanApplicationTracker,
    private val interactor: SyriDorInteractor,
    private val successScreenV2Actions: SuccessScreenV2Actions,
    internal val router: Router,
    private val loanOfferModelMapper: LoanOfferModelMapper
) : BaseViewModel(SigningLoanApplicationState.Loading) {

    init {
        // Runs once per view model instance; the empty onFail handler means a failed load leaves
        // the screen in Loading with nothing reported to the user.
        launchCoroutine(onFail = {}) {
            // Load results other than the three handled below fall through to the else branch and
            // leave the state as Loading.
            when (val result = interactor.loadLoanApplication(params.entity)) {
                is LoadLoanApplicationResult.Result -> {
                    // The agreement switch is not set here, so it keeps the Content default;
                    // isSubmitted starts false, so no agreement error is shown before the first
                    // confirm.
                    updateState {
                        SigningLoanApplicationState.Content(
                            title = result.title,
                            description = ListFormatter(result.conditions),
                            documents = result.documents,
                            deniedAppsTitle = result.deniedAppsTitle,
                            isLoading = false,
                            buttonText = result.buttonText,
                            isSubmitted = false
                        )
                    }
                    // The analytics "view" event is sent only after content is shown, so a failed
                    // or redirected load records no view.
                    analyticsEvents.buildApplicationEventParams(params.entity, params.entryPoint).run {
                        this["action_type"] = "view"
                        this["action_initiator"] = "auto"
                        analyticsEvents.amplitudeActions.sendEvent("PL_Signing", this)
                    }
                }

                is LoadLoanApplicationResult.ShowError -> router.showError(params.entity.id)

                is LoadLoanApplicationResult.GoBack -> router.openHome()

                else -> Unit
            }
        }
    }

    private suspend fun showSuccessScreen(result: OtpConfirmationResult.Success) {
        // When the confirmation result carries no success screen parameters, the method returns
        // without navigating, and the screen stays on its Content state.
        var params = result.successScreenParams ?: return
        params = params.copy(
            visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR
            )
        )
        // collect suspends until the flow completes, and each emitted value opens the success
        // screen again.
        successScreenV2Actions.loadSuccessScreen(params).collect {
            router.openSuccessScreen(it)
        }
    }

    fun handleViewEvent(viewEvent: SigningLoanApplicationEvent) {
        when (viewEvent) {
            SigningLoanApplicationEvent.AgreementSwitcherClicked -> {
                // A tap while the state is still Loading, or is any other non-Content state, is
                // ignored.
                val currentState = stateData as? SigningLoanApplicationState ?: return
                (currentState as? SigningLoanApplicationState.Content)?.also {
                    updateState(
                        it.copy(isAgreementApplied = it.isAgreementApplied.not(), agreementError = null)
                    )
                }
            }

            // Back always sends the analytics event first and then goes home, whatever the current
            // state.
            SigningLoanApplicationEvent.BackClicked -> {
                val entity = params.entity
                val entryPoint = params.entryPoint
                val actionElement = LoanApplicationTracker.toJsonArray(mapOf("button" to "back"))
                analyticsEvents.buildSigningEventParams(entity, entryPoint).run {
                    this["action_element"] = actionElement
                    analyticsEvents.amplitudeActions.sendEvent("PL_Signing", this)
                }
                router.openHome()
            }

            SigningLoanApplicationEvent.CancelClicked -> {
                // Cancel routes to the same error destination used when loading fails, keyed by
                // the application id.
                router.showError(params.entity.id)
            }

            is SigningLoanApplicationEvent.ConditionClicked -> {
                val entity = params.entity
                val entryPoint = params.entryPoint
                // Condition taps are handled only once Content exists, because the documents list
                // comes from the loaded content.
                val currentState = stateData as? SigningLoanApplicationState ?: return
                (currentState as? SigningLoanApplicationState.Content)?.also { content ->
                    when (viewEvent.conditionType) {
                        Condition.ItemType.DOCUMENTS -> {
                            val actionElement =
                                LoanApplicationTracker.toJsonArray(mapOf("link" to "documents"))
                            analyticsEvents.buildSigningEventParams(entity, entryPoint).run {
                                this["action_element"] = actionElement
                                analyticsEvents.amplitudeActions.sendEvent("PL_Signing", this)
                            }
                            // The documents shown for signing are the ones stored in Content at
                            // load time, not fetched again.
                            router.openDocumentSigning(
                                DocumentParams(
                                    params.entity.id,
                                    content.documents,
                                    false
                                ),
                                params.entryPoint
                            )
                        }

                        // The effective rate link navigates without sending any analytics event,
                        // unlike the documents link.
                        Condition.ItemType.EFFECTIVE_RATE -> router.openApprovedApps()

                        else -> Unit
                    }
                }
            }

            SigningLoanApplicationEvent.UpSaleClicked -> {
                val entity = params.entity
                val entryPoint = params.entryPoint
                val actionElement = LoanApplicationTracker.toJsonArray(mapOf("link" to "upsale"))
                analyticsEvents.buildSigningEventParams(entity, entryPoint).run {
                    this["action_element"] = actionElement
                    analyticsEvents.amplitudeActions.sendEvent("PL_Signing", this)
                }
                // The upsale analytics event is sent even when the entity has no loan conditions,
                // but navigation happens only when personalLoanConditionsEntity is non-null.
                entity.personalLoanConditionsEntity?.let { conditionsEntity ->
                    router.openLoanConditions(entity.id, entryPoint, conditionsEntity)
                }
            }

            SigningLoanApplicationEvent.ConfirmClicked -> {
                val currentState = stateData as? SigningLoanApplicationState ?: return
                (currentState as? SigningLoanApplicationState.Content)?.also { content ->
                    if (!content.isAgreementApplied) {
                        // isSubmitted = true records that a confirm was tried with the agreement
                        // still off; the agreement handler clears agreementError on the next
                        // toggle.
                        updateState { content.copy(isAgreementApplied = false, isSubmitted = true) }
                        notificationInteractor.show(
                            TopNotification(
                                resourceManager.getString(SyriDorStringIds.syridor_agreement_error_notification),
                                colors = TopNotification.Colors.Negative
                            )
                        )
                        // The return leaves handleViewEvent entirely, because the enclosing also
                        // lambda is inline.
                        return
                    }
                    val actionElement = LoanApplicationTracker.toJsonArray(mapOf("button" to "next"))
                    analyticsEvents.buildSigningEventParams(params.entity, params.entryPoint).run {
                        this["action_element"] = actionElement
                        analyticsEvents.amplitudeActions.sendEvent("PL_Signing", this)
                    }

                    val appSigningData =
                        AcceptLoanOfferV2Request(params.entity.id, params.entity.conditionId)

                    // Loading is set on stateData before the coroutine starts, so the spinner
                    // shows even before the network call begins; the later casts expect the state
                    // to still be Content.
                    stateData = (stateData as SigningLoanApplicationState.Content).copy(
                        isLoading = true
                    )

                    // The onFail handler maps the state to itself.
                    launchCoroutine(onFail = { updateState { state -> state } }) {
                        val result = interactor.signLoanDocuments(appSigningData)
                        if (result is OtpConfirmationResult.Success) {
                            // The document is shown before the success analytics event and before
                            // the success screen opens.
                            documentHelper.showDocument(params.entity.id)
                            analyticsEvents.buildApplicationEventParams(params.entity, params.entryPoint)
                                .run {
                                    this["action_type"] = "view"
                                    this["action_initiator"] = "auto"
                                    analyticsEvents.amplitudeActions.sendEvent(
                                        "PL_Signing_Success",
                                        this
                                    )
                                }
                            // Loading is cleared before showSuccessScreen, because that call
                            // suspends while it collects the success screen flow.
                            stateData = (stateData as SigningLoanApplicationState.Content).copy(
                                isLoading = false
                            )
                            showSuccessScreen(result)
                        }
                        if (result is OtpConfirmationResult.Failed) {
                            // A snapshot of the application is built only for failure analytics;
                            // numbers are turned into strings with toString and the expiry date
                            // goes through the mapper's short date formatter.
                            with(params.entity) {
                                ApplicationContent(
                                    appId = id,
                                    applicationSum = initialAmount.toString(),
                                    applicationTerm = term.toString(),
                                    applicationRate = rate.toString(),
                                    applicationMonthpay = monthlyPayment.toString(),
                                    applicationValidText = loanOfferModelMapper.shortDateFormatter.format(
                                        expire
                                    ),
                                    optionPack = personalLoanConditionsEntity?.optionPack
                                )
                            }.run {
                                // option_pack_status is true only when the entity's loan
                                // conditions carry an option pack.
                                val anyHasOptionPack = optionPack != null
                                val anyOptionPackId = optionPack?.id
                                analyticsEvents.amplitudeActions.sendEvent(
                                    "PL_Signing_Confirm",
                                    buildMap<String, Any> {
                                        this["action_initiator"] = "auto"
                                        this["action_type"] = "view"
                                        this["option_pack_status"] = anyHasOptionPack
                                        // String interpolation of a null id yields the text
                                        // "null", so an application with no option pack sends
                                        // "null" rather than omitting the key.
                                        this["option_pack_id"] = "$anyOptionPackId"
                                        this["action_element"] = "next"
                                        // The application details are sent as a JSON array
                                        this["action_element_change"] = LoanApplicationTracker.toJsonArray(
                                            buildMap<String, Any> {
                                                this["upsale_exists"] = false
                                                this["valid_until"] = applicationValidText
                                                this["application_id"] = appId
                                                this["application_sum"] = applicationSum
                                                this["application_term"] = applicationTerm
                                                this["application_rate"] = applicationRate
                                                this["application_monthpay"] = applicationMonthpay
                                                // server_response is fixed to "failure" because this
                                                // map is built only in the Failed branch.
                                                this["server_response"] = "failure"
                                            }
                                        )
                                    }
                                )
                            }
                            // The generic error notification is shown after the analytics event,
                            // and then loading is cleared so the user can confirm again.
                            notificationInteractor.show(
                                TopNotification(
                                    resourceManager.getString(StringResources.generic_error_msg),
                                    colors = TopNotification.Colors.Negative
                                )
                            )
                            stateData =
                                (stateData as SigningLoanApplicationState.Content).copy(
                                    isLoading = false
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only SigningLoanApplicationEvent values may arrive here; any other CoreViewEvent fails the
     * cast with a ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as SigningLoanApplicationEvent)
    }
}
