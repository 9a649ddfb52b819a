/*
 * Drives the subscription offer screen. On creation it logs a form-view analytics event with the
 * entry point, shows Loading and fetches the offer page from the repository. DataMapper turns the
 * fetched data into a screen model using two lookup functions from the benefits mapper, and a
 * failed fetch switches the state to Error. View events arrive through perform and go to the
 * router or to analytics, and Retry repeats the Loading-then-fetch sequence.
 */
package app.subscription.mapping3

import app.connection.StringUtils
import app.subscription.mappers.SubscriptionBenefitsUtils
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.galrodex.AmplitudeActions
import ru.telvoro.galrodex.domain.repo.GalroDexRepository
import ru.telvoro.galrodex.presentation.model.GalroDexOfferViewEvent
import ru.telvoro.galrodex.presentation.model.GalroDexOfferViewState
import ru.telvoro.galrodex.presentation.navigation.Router

class GalroDexOfferViewModel(
    entryPoint: String,
    private val repo: GalroDexRepository,
    private val router: Router,
    private val mapper: SubscriptionBenefitsUtils,
    private val amplitudeActions: AmplitudeActions
) : BaseViewModel() {

    init {
        amplitudeActions.sendEvent(
            eventName = "Subscription_Form_View",
            args = mapOf("entry_point" to entryPoint)
        )
        // Loading is set before the fetch is launched, so the view has a state to show while the
        // request runs.
        updateState(GalroDexOfferViewState.Loading)
        loadData()
    }

    private fun loadData() {
        // An exception from the suspend block goes to this handler, which replaces the state with
        // Error, so no Data state is produced for a failed fetch.
        launchCoroutine(
            coroutineExceptionHandler = {
                updateState(GalroDexOfferViewState.Error)
            },
            suspendBlock = {
                repo.getOfferMainPage()
                    .let {
                        updateState(
                            GalroDexOfferViewState.Data(
                                DataMapper.createScreenModel(
                                    offerData = it,
                                    mapOfTextOnButton = mapper::getMapOfFirstScreenTextOnButton,
                                    mapOfBenefitTypeTitle = mapper::getMapOfBenefitTypeTitle
                                )
                            )
                        )
                    }
            }
        )
    }

    internal fun handleEvent(viewEvent: GalroDexOfferViewEvent) {
        when (viewEvent) {
            GalroDexOfferViewEvent.BackClick -> {
                router.openHome()
            }

            is GalroDexOfferViewEvent.BenefitClick -> {
                if (StringUtils.isNullOrEmpty(viewEvent.deeplinkUrl)) {
                    router.openUrl(requireNotNull(viewEvent.deeplinkUrl))
                } else {
                    val offerId = viewEvent.offerId
                    val benefitId = viewEvent.benefitId
                    // The analytics event is sent before navigation and is tagged with the
                    // benefit's amplitudeName.
                    amplitudeActions.sendEvent(
                        eventName = "Subscription_Extra_Details_View",
                        args = mapOf(
                            "type" to viewEvent.amplitudeName
                        )
                    )
                    router.openPageResult(
                        offerId = offerId,
                        benefitId = benefitId
                    )
                }
            }

            is GalroDexOfferViewEvent.ActivateSubscriptionClick -> {
                val offerId = viewEvent.offerId
                amplitudeActions.sendEvent(eventName = "Subscription_Form_Request")
                router.showErrorPage(offerId)
            }
            GalroDexOfferViewEvent.Retry -> {
                // Retry resets the state to Loading first and then reruns the same fetch as init.
                updateState(GalroDexOfferViewState.Loading)
                loadData()
            }
        }
    }

    /**
     * The cast throws ClassCastException for any event that is not a
     * GalroDexOfferViewEvent.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as GalroDexOfferViewEvent)
    }
}
