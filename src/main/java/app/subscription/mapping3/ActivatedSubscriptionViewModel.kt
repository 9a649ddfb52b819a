/*
 * Drives the activated-subscription screen. On creation it logs a view event, shows Loading and
 * fetches active benefits, which the mapper turns into the screen state. View events arrive
 * through perform and onViewEvent, which route clicks to the router and send analytics events. For
 * prolongation and retry they also start coroutines that call the repository. Each coroutine gets
 * an ActivatedSubscriptionErrorHandler holding this view model, with kind 0 for loading and kind 1
 * for prolongation, so a failure either shows the error screen or ends the prolongation loading
 * with a message.
 */
package app.subscription.mapping3

import app.connection.StringUtils
import app.resources8.ViennaIconIds
import app.subscription.mappers.ActivatedSubscriptionMapper
import app.galrodex.GalroDexStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.galrodex.AmplitudeActions
import ru.telvoro.galrodex.domain.repo.GalroDexRepository
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewEvent
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewState
import ru.telvoro.galrodex.presentation.model.StatusScreenParams
import ru.telvoro.galrodex.presentation.navigation.Router

/**
 * ViewModel для активированной подписки.
 * Управляет состоянием экрана и обрабатывает события пользователя.
 */
class ActivatedSubscriptionViewModel(
    entryPoint: String,
    internal val repository: GalroDexRepository,
    val router: Router,
    internal val mapper: ActivatedSubscriptionMapper,
    val amplitudeActions: AmplitudeActions,
    val resourceManager: ResourceManager,
) : BaseViewModel() {
    init {
        amplitudeActions.sendEvent(
            "Subscription_Info_View",
            mapOf("entry_point" to entryPoint),
        )
        // Loading is set before the coroutine starts so the screen shows progress while the
        // request runs; if fetching or mapping throws, the kind 0 handler replaces it with Error.
        updateState(ActivatedSubscriptionViewState.Loading)
        launchCoroutine(ActivatedSubscriptionErrorHandler(this, 0)) {
            // Ниже загружаем сами данные для подписки из репозитория
            val activeBenefits = repository.fetchActiveBenefits()
            // Мапим данные из репозитория в модель для слоя UI
            val uiModelData = mapper.mapTo(activeBenefits)
            // Передаем модель экрана в стейт
            updateState(uiModelData)
        }
    }

    /**
     * При получении события от верстки.
     */
    fun onViewEvent(viewEvent: ActivatedSubscriptionViewEvent) {
        when (viewEvent) {
            is ActivatedSubscriptionViewEvent.BackClick -> {
                router.openHome()
            }
            is ActivatedSubscriptionViewEvent.BenefitClick -> {
                // A non-empty deeplink takes priority over the in-app page: the link is opened
                // directly and no analytics event is sent; requireNotNull only restates for the
                // compiler the check just made.
                if (StringUtils.isNotNullOrEmpty(viewEvent.deeplinkUrl)) {
                    router.openUrl(requireNotNull(viewEvent.deeplinkUrl))
                } else {
                    val offerId = viewEvent.offerId
                    val benefitId = viewEvent.benefitId
                    amplitudeActions.sendEvent(
                        "Subscription_Extra_Details_View",
                        mapOf(
                            "type" to viewEvent.amplitudeName,
                        ),
                    )
                    // With no deeplink, the benefit page is opened by offer and benefit ids after
                    // the benefit's analytics name has been logged.
                    router.openPageResult(
                        offerId = offerId,
                        benefitId = benefitId,
                    )
                }
            }
            is ActivatedSubscriptionViewEvent.DeactivateSubscriptionClick -> {
                val subscriptionId = viewEvent.subscriptionId
                val benefitsCount = viewEvent.benefitsCount
                // The cancellation request is logged before the router shows the snackbar with the
                // subscription id and benefit count.
                amplitudeActions.sendSimpleEvent("Subscription_Cancellation_Form_Request")
                router.showSnackbar(
                    subscriptionId = subscriptionId,
                    benefitsCount = benefitsCount,
                )
            }
            is ActivatedSubscriptionViewEvent.ManageSubscriptionClick -> {
                router.showProgress(
                    offerId = viewEvent.offerId,
                    subscriptionId = viewEvent.subscriptionId,
                    benefitsCount = viewEvent.benefitsCount,
                )
            }
            is ActivatedSubscriptionViewEvent.InfoButtonClick -> {
                amplitudeActions.sendSimpleEvent("Subscription_Extra_Details_View")
                router.openWebPage(viewEvent.link)
            }
            is ActivatedSubscriptionViewEvent.ProlongationButtonClick -> {
                val subscriptionId = viewEvent.subscriptionId
                // Kind 1 makes a failure anywhere in this block clear prolongationIsLoading and
                // show the prolongation error message instead of the error screen.
                launchCoroutine(ActivatedSubscriptionErrorHandler(this, 1)) {
                    // Requires the screen to be in Data, as it is after a successful load; the
                    // flag is set before the requests so it covers both calls.
                    val currentState = stateData as ActivatedSubscriptionViewState.Data
                    stateData = currentState.copy(prolongationIsLoading = true)
                    // The two calls run in sequence; the success event and the status screen
                    // follow only if both return without throwing.
                    repository.fetchOffer(subscriptionId)
                    repository.fetchAvailable()
                    amplitudeActions.sendSimpleEvent("Subscription_Prolongation_Success")
                    router.openStatusScreen(
                        StatusScreenParams(
                            title =
                                resourceManager.getString(
                                    GalroDexStrings.galrodex_success_prolongation_title,
                                ),
                            subtitle =
                                resourceManager.getString(
                                    GalroDexStrings.galrodex_success_prolongation_subtitle,
                                ),
                            iconRes = ViennaIconIds.vienna_icon_checkmark,
                            buttonTitle =
                                resourceManager.getString(
                                    GalroDexStrings.galrodex_success_prolongation_button_title,
                                ),
                            iconStyle = StatusScreenParams.IconStyle.Positive,
                        ),
                    )
                }
            }
            is ActivatedSubscriptionViewEvent.Retry -> {
                // Retry repeats the initial load without the view analytics event, resetting to
                // Loading first so an Error state is replaced while the request runs.
                updateState(ActivatedSubscriptionViewState.Loading)
                launchCoroutine(ActivatedSubscriptionErrorHandler(this, 0)) {
                    val activeBenefits = repository.fetchActiveBenefits()
                    val uiModelData = mapper.mapTo(activeBenefits)
                    updateState(uiModelData)
                }
            }
        }
    }

    /**
     * Only this screen's event type is expected here; any other CoreViewEvent fails the cast with
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as ActivatedSubscriptionViewEvent)
    }
}
