/*
 * Runs the subscriptions screen: creation sets the loading state and starts a fetch that only
 * stores its result in subscriptionsEntity. A later ResultsReadyEvent maps that stored entity into
 * a loaded state, so it must arrive after the fetch finishes or it does nothing. Other events
 * navigate through the router or restart loading, and perform hands generic events to
 * handleViewEvent.
 */
package subscriptions.presentation

import privilege.commission.ErrorConsumer
import enummapping.paymentperiod.SubscriptionsMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.subscriptions.AmplitudeActions
import ru.telvoro.subscriptions.domain.entity.AllSubscriptionsEntity
import ru.telvoro.subscriptions.domain.interactor.SubscriptionsInteractor
import ru.telvoro.subscriptions.presentation.model.AllSubscriptionsListModel
import ru.telvoro.subscriptions.presentation.navigation.Router

class SubscriptionsViewModel(
    private val interactor: SubscriptionsInteractor,
    private val allSubscriptionsListModelMapper: SubscriptionsMapper,
    private val router: Router,
    private val entryPoint: String,
    private val amplitudeActions: AmplitudeActions
) : BaseViewModel<SubscriptionsState, CoreViewEvent>(
    initialState = SubscriptionsLoadingState,
) {
    /**
     * Null until the first fetch succeeds; a reload does not clear it, so the previous result
     * stays in place meanwhile.
     */
    private var subscriptionsEntity: AllSubscriptionsEntity? = null

    init {
        setStateData(SubscriptionsLoadingState)
        getSubscriptions()
    }

    fun handleViewEvent(viewEvent: SubscriptionsViewEvent) {
        // An SBP link click throws IllegalArgumentException from requireNotNull when nothing is
        // loaded yet or no link has a matching qrcId.
        when (viewEvent) {
            is BackClickEvent -> router.navigateBack()
            is ClickSbpLinkEvent -> router.openSbpLink(
                requireNotNull(subscriptionsEntity?.sbpLinksList?.firstOrNull { it.qrcId == viewEvent.id })
            )
            is ReloadSubscriptionsEvent -> {
                setStateData(SubscriptionsLoadingState)
                getSubscriptions()
            }

            is ResultsReadyEvent -> {
                subscriptionsEntity?.let {
                    setStateData(SubscriptionsLoadedState(
                        AllSubscriptionsListModel(
                            subscriptionsList = allSubscriptionsListModelMapper.toListModel(
                                it.subscriptionsListEntity,
                                false
                            ),
                            sbpLinksList = allSubscriptionsListModelMapper.mapSbpLinks(it.sbpLinksList)
                        )
                    ))
                }
            }

            is ClickSubscriptionEvent -> router.openSubscriptionDetails(
                viewEvent.id, viewEvent.name
            )
        }
    }

    /**
     * An event that is not a SubscriptionsViewEvent fails the cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as SubscriptionsViewEvent)
    }

    private fun getSubscriptions() {
        // Failures go to an ErrorConsumer built on this view model; the field is assigned only if
        // the call returns.
        launchCoroutine(ErrorConsumer(this)) {
            subscriptionsEntity = interactor.getSubscriptions(
                requestModel = GetSubscriptionRequestModel(
                    true,
                    true
                )
            )
        }
    }
}
