/*
 * Drives the limit order duration picker. The whole state is rebuilt from the interactor's
 * selectedDays on each emission, while picker events edit only the view state. AuthAction copies
 * the chosen days back to the interactor and opens filters, so edits reach the interactor only
 * through that event.
 */
package brinenor.limitorder

import app.brinenor.LimitTimeFormatter
import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.brinenor.MessagesActions
import ru.telvoro.brinenor.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class LimitOrderTimeViewModel(
    private val router: Router,
    internal val daysMapper: LimitTimeFormatter,
    private val messagesActions: MessagesActions,
    internal val resourceManager: ResourceManager,
    private val limitOrderTimeInteractor: LimitOrderTimeInteractor,
) : BaseViewModel<LimitOrderTimeState, DatePickerEvent>(dispatcherProvider = CoroutinesDispatcherProvider()) {

    init {
        launchCoroutine {
            // Messages are loaded once before collecting, so the description choice stays fixed
            // for this view model's life. A null or empty result picks the first description, and
            // anything else picks the second.
            val messages = messagesActions.loadMessage(BrokerMessageScreen.Trade)
            limitOrderTimeInteractor.selectedDays
                .collect { days ->
                    updateState {
                        LimitOrderTimeState(
                            selectedDays = days,
                            title = resourceManager.getString(
                                BrineNorStringIds.limit_order_time_title
                            ),
                            description = resourceManager.getString(
                                if (messages.isNullOrEmpty()) {
                                    BrineNorStringIds.limit_order_time_description
                                } else {
                                    BrineNorStringIds.limit_order_time_description2
                                }
                            ),
                            selectedFilter = daysMapper.getFilterByDays(days),
                            selectedDaysTitle = daysMapper.getDaysTitle(days),
                            selectedDaysDescription = daysMapper.getDaysDescription(days)
                        )
                    }
                }
        }
    }

    override fun perform(viewEvent: DatePickerEvent) {
        when (viewEvent) {
            is SelectedDays -> {
                updateState {
                    copy(
                        selectedDays = viewEvent.days,
                        selectedDaysTitle = daysMapper.getDaysTitle(viewEvent.days),
                        selectedDaysDescription = daysMapper.getDaysDescription(viewEvent.days),
                        selectedFilter = daysMapper.getFilterByDays(viewEvent.days)
                    )
                }
            }

            is FilterSelected -> updateState {
                copy(
                    selectedDays = viewEvent.filter.endDate.value.toInt(),
                    selectedFilter = viewEvent.filter
                )
            }

            is AuthAction -> {
                val days = stateData.selectedDays
                // This writes to the same source the init collector reads, so the collector can
                // rebuild the state from these days.
                limitOrderTimeInteractor.selectedDays.value = days
                router.openFilters()
            }
        }
    }
}
