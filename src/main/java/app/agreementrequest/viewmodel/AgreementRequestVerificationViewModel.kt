/*
 * Drives the agreement verification screen: on creation it loads a request with
 * cyteLixInteractor.denyRequest(flowType), maps it to screen state and keeps its protectedDetail
 * name. StartProtectClick calls deleteAgreement and DenyProtectClick calls acceptRequest, each
 * then opening the success screen with that name and an isDenied flag. Every coroutine first posts
 * the loading state and hands failures to a VerificationErrorConsumer whose error factory records
 * which step failed, so RetryClick can rerun that same step.
 */
package app.agreementrequest.viewmodel

import app.operations2.AgreementRequestVerificationMapper
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.cytelix.domain.interactor.CyteLixInteractor
import ru.telvoro.cytelix.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestSuccessModel
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestVerificationEvent
import ru.telvoro.cytelix.presentation.navigation.Router
import ru.telvoro.cytelix.presentation.viewmodel.agreementrequest.LoadScreenException
import ru.telvoro.cytelix.presentation.viewmodel.agreementrequest.SendAgreementRequestConfirmedException
import ru.telvoro.cytelix.presentation.viewmodel.agreementrequest.SendAgreementRequestDeniedException

// An empty successful result marks the loading state
class AgreementRequestVerificationViewModel(
    private val flowType: Int,
    private val cyteLixInteractor: CyteLixInteractor,
    private val router: Router,
    val analyticsEventHandler: AnalyticsEventHandler,
    private val agreementRequestMapper: AgreementRequestVerificationMapper,
) : BaseViewModel(StateUpdate(ResultHolder(Result.success(null)))) {

    /**
     * Set only after a load succeeds; the answer actions read it with requireNotNull, so an answer
     * before a successful load throws IllegalArgumentException inside the coroutine.
     */
    private var protectedName: String? = null

    init {
        analyticsEventHandler.trackDefenderConfirmView()
        launchCoroutine(
            VerificationErrorConsumer(this, ::LoadScreenException),
        ) {
            updateState { StateUpdate(ResultHolder(Result.success(null))) }

            val agreementRequest = cyteLixInteractor.denyRequest(flowType)

            updateState { agreementRequest.let(agreementRequestMapper::map) }

            // Stored only after the mapped state is posted, so a failed load or mapping leaves the
            // name unset.
            protectedName = agreementRequest.protectedDetail.name
        }
    }

    fun handleEvent(viewEvent: AgreementRequestVerificationEvent) {
        when (viewEvent) {
            is AgreementRequestVerificationEvent.StartProtectClick -> {
                // Tracked before the coroutine starts, so the click is counted even when the
                // request fails.
                analyticsEventHandler.trackDefenderAgreeClick()
                launchCoroutine(
                    VerificationErrorConsumer(this, ::SendAgreementRequestConfirmedException),
                ) {
                    updateState { StateUpdate(ResultHolder(Result.success(null))) }

                    cyteLixInteractor.deleteAgreement(flowType)

                    // isDenied false makes the success screen show the confirmed title and
                    // agreement text.
                    router.openAgreementSuccess(AgreementRequestSuccessModel(requireNotNull(protectedName), false))
                }
            }
            is AgreementRequestVerificationEvent.DenyProtectClick -> {
                analyticsEventHandler.trackDefenderDenyClick()
                launchCoroutine(
                    VerificationErrorConsumer(this, ::SendAgreementRequestDeniedException),
                ) {
                    updateState { StateUpdate(ResultHolder(Result.success(null))) }

                    cyteLixInteractor.acceptRequest(flowType)

                    // isDenied true makes the success screen show the denied texts.
                    router.openAgreementSuccess(AgreementRequestSuccessModel(requireNotNull(protectedName), true))
                }
            }
            is AgreementRequestVerificationEvent.RetryClick -> {
                // The branch comes from the type of the error cause placed in state by the
                // consumer's factory; a cause of any other type matches nothing, so no coroutine
                // starts.
                when (viewEvent.error.cause) {
                    is LoadScreenException -> launchCoroutine(
                        VerificationErrorConsumer(this, ::LoadScreenException),
                    ) {
                        updateState { StateUpdate(ResultHolder(Result.success(null))) }

                        val agreementRequest = cyteLixInteractor.denyRequest(flowType)

                        updateState { agreementRequest.let(agreementRequestMapper::map) }

                        protectedName = agreementRequest.protectedDetail.name
                    }
                    is SendAgreementRequestConfirmedException -> launchCoroutine(
                        VerificationErrorConsumer(this, ::SendAgreementRequestConfirmedException),
                    ) {
                        updateState { StateUpdate(ResultHolder(Result.success(null))) }

                        cyteLixInteractor.deleteAgreement(flowType)

                        router.openAgreementSuccess(AgreementRequestSuccessModel(requireNotNull(protectedName), false))
                    }
                    is SendAgreementRequestDeniedException -> launchCoroutine(
                        VerificationErrorConsumer(this, ::SendAgreementRequestDeniedException),
                    ) {
                        updateState { StateUpdate(ResultHolder(Result.success(null))) }

                        cyteLixInteractor.acceptRequest(flowType)

                        router.openAgreementSuccess(AgreementRequestSuccessModel(requireNotNull(protectedName), true))
                    }
                }
            }
            is AgreementRequestVerificationEvent.BackClick -> {
                router.navigateBack()
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for events of any other type.
        handleEvent(viewEvent = event as AgreementRequestVerificationEvent)
    }
}
