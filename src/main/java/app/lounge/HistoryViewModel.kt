/*
 * Backs the history screen, whose content arrives entirely in the assisted HistoryParam. Its
 * subtitle, operation list and the flag for the find-operation button go straight into the initial
 * state, with no loading step. Events from perform go to handleEvent, which sends analytics and
 * then navigates back, to offers, or into the refund flow.
 */
package app.lounge

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.telbetec.infrastructure.analytics.LoungesAnalyticsEventHandler
import ru.telvoro.telbetec.presentation.model.HistoryEvent
import ru.telvoro.telbetec.presentation.model.HistoryParam
import ru.telvoro.telbetec.presentation.model.HistoryState
import ru.telvoro.telbetec.presentation.model.RefundParam
import ru.telvoro.telbetec.presentation.navigation.Router

class HistoryViewModel @AssistedInject constructor(
    private val router: Router,
    private val analyticsEventHandler: LoungesAnalyticsEventHandler,
    @Assisted historyParam: HistoryParam,
) : BaseViewModel<HistoryState, HistoryEvent>(
    HistoryState(
        subtitle = historyParam.subtitle,
        lounges = historyParam.operations,
        showFindOperationButton = historyParam.showFindOperationButton,
    )
) {

    init {
        // Reports an analytics event once per ViewModel instance, at creation.
        analyticsEventHandler.trackPullToRefresh()
    }

    internal fun handleEvent(viewEvent: HistoryEvent) {
        when (viewEvent) {
            HistoryEvent.BackClick -> router.goBack()
            HistoryEvent.FindOperationClick -> {
                // Uses "restaurant_missing" as the click source with no service type, since no
                // visit is involved in this click.
                analyticsEventHandler.trackLoungeOpened(
                    clickSource = "restaurant_missing",
                    serviceType = null,
                )
                router.openOffers()
            }

            is HistoryEvent.RefundOperationClick -> {
                // The service type is sent to analytics as its lowercased enum name, so RESTAURANT
                // becomes "restaurant".
                analyticsEventHandler.trackLoungeOpened(
                    clickSource = "refund",
                    serviceType = viewEvent.visitEntity.serviceType.name.lowercase(),
                )
                val visitEntity = viewEvent.visitEntity
                // Copies the visit's refund fields one to one and sets findRestaurant to true. The
                // find-operation screen instead sends false with a fixed RESTAURANT type to its
                // refund form.
                router.openRefund(
                    RefundParam(
                        serviceType = visitEntity.serviceType,
                        amount = visitEntity.amount,
                        transactionAmount = visitEntity.transactionAmount,
                        identifiers = visitEntity.identifiers,
                        transactionTime = visitEntity.transactionTime,
                        zonedDateTime = visitEntity.zonedDateTime,
                        transactionDate = visitEntity.transactionDate,
                        totalCount = visitEntity.totalCount,
                        title = visitEntity.title,
                        priceDisplay = visitEntity.priceDisplay,
                        refundDescription = visitEntity.refundDescription,
                        findRestaurant = true,
                    )
                )
            }
        }
    }

    override fun perform(event: HistoryEvent) {
        handleEvent(event)
    }

}
