/*
 * Drives the find-operation screen. On creation it fetches lounge transactions from the
 * repository, turns them into a flat list of date headers and operation rows, and publishes
 * Loading, Empty, Content or Error state. User events arrive through perform, which forwards them
 * to handleEvent. There they either navigate through the router while reporting an analytics click
 * source, or restart the load. The load starts in init and again on retry, each time from the
 * Loading state.
 */
package app.lounge

import app.capture.isSameDay
import app.util.CommonUtils2
import javax.inject.Inject
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.telbetec.NetworkActions
import ru.telvoro.telbetec.domain.entity.LoungeEntity
import ru.telvoro.telbetec.domain.entity.TransactionEntity
import ru.telvoro.telbetec.domain.repo.LoungesRepository
import ru.telvoro.telbetec.infrastructure.analytics.LoungesAnalyticsEventHandler
import ru.telvoro.telbetec.presentation.model.FindOperationEvent
import ru.telvoro.telbetec.presentation.model.FindOperationState
import ru.telvoro.telbetec.presentation.model.RefundParam
import ru.telvoro.telbetec.presentation.navigation.Router

class FindOperationViewModel @Inject constructor(
    private val router: Router,
    val repository: LoungesRepository,
    val networkActions: NetworkActions,
    val analyticsEventHandler: LoungesAnalyticsEventHandler,
) :
    BaseViewModel<FindOperationState, FindOperationEvent>(
        initialState = FindOperationState.Loading,
    ) {

    init {
        loadOperations()
    }

    // Loads the transaction history and groups operations under a date header per day
    private fun loadOperations() {
        // Any failure inside this block replaces the state with Error, which the retry event can
        // leave again.
        launchCoroutine(onError = { updateState { FindOperationState.Error } }) {
            val lounges = repository.getLounges()

            // An empty result is reported as "no_history" and shown as Empty, not as a Content
            // with an empty list.
            if (lounges.isEmpty()) {
                analyticsEventHandler.trackFileUpload("no_history")
                updateState { FindOperationState.Empty }
            } else {
                analyticsEventHandler.trackFileUpload("success")

                // Headers are placed by comparing each operation with the one right before it, so
                // grouping follows the repository's order. For operations on day A at 10:00 and
                // 12:00, then day B at 09:00, the list becomes Date(A), Op, Op, Date(B), Op. If
                // day A came back after B, it would get a second header.
                val list = buildList<FindOperationState.Content.OperationModel> {
                    lounges.forEachIndexed { index, operation ->
                        val previousOperation: TransactionEntity? =
                            lounges.getOrNull(index - 1)

                        // The first operation always opens with a header, since there is nothing
                        // before it to compare.
                        if (previousOperation == null) {
                            add(
                                FindOperationState.Content.OperationModel.Date(
                                    date = operation.zonedDateTime.toLocalDateTime(),
                                ),
                            )
                        } else {
                            // Header dates use each operation's wall-clock date-time in its own
                            // zone, not converted to the device zone.
                            if (!isSameDay(
                                    previousOperation.zonedDateTime.toLocalDateTime(),
                                    operation.zonedDateTime.toLocalDateTime(),
                                )
                            ) add(
                                FindOperationState.Content.OperationModel.Date(
                                    date = operation.zonedDateTime.toLocalDateTime(),
                                ),
                            )
                        }

                        // Every operation gets a row whether or not a header was added before it.
                        // Its image address joins the network base URL with the operation's logo.
                        add(
                            FindOperationState.Content.OperationModel.Operation(
                                operation = operation,
                                image = CommonUtils2.concat(
                                    mainUrl = networkActions.getBaseUrl(),
                                    url = operation.logo,
                                ),
                            ),
                        )
                    }
                }

                updateState { FindOperationState.Content(list) }
            }
        }
    }

    /**
     * The when is the function's expression body, so it must be exhaustive and a new event type
     * needs its own branch here.
     */
    internal fun handleEvent(viewEvent: FindOperationEvent) =
        when (viewEvent) {
            FindOperationEvent.BackClick -> {
                router.goBack()
            }

            FindOperationEvent.ChatClick -> {
                analyticsEventHandler.trackShareClick(
                    result = "success",
                    clickSource = "my_operation_is_not_here",
                )
                router.openProfile()
            }

            FindOperationEvent.RetryClick -> {
                analyticsEventHandler.trackShareClick(
                    result = "failed",
                    clickSource = "try_again",
                )
                // Switching back to Loading first lets the view leave the Error screen while the
                // repository call runs.
                updateState { FindOperationState.Loading }
                loadOperations()
            }

            is FindOperationEvent.OperationClick -> {
                analyticsEventHandler.trackShareClick(
                    result = "success",
                    clickSource = "specific_payment_transaction",
                )
                val operation = viewEvent.entity
                // Builds the refund request from the tapped transaction with the service type
                // fixed to RESTAURANT and findRestaurant false. The history screen instead passes
                // the visit's own type and true.
                router.openRefundForm(
                    RefundParam(
                        serviceType = LoungeEntity.HistoryEntity.VisitEntity.ServiceType.RESTAURANT,
                        amount = operation.amount,
                        transactionAmount = operation.transactionAmount,
                        identifiers = operation.identifiers,
                        transactionTime = operation.transactionTime,
                        zonedDateTime = operation.zonedDateTime,
                        transactionDate = operation.transactionDate,
                        totalCount = operation.totalCount,
                        title = operation.title,
                        priceDisplay = operation.priceDisplay,
                        refundDescription = operation.refundDescription,
                        findRestaurant = false,
                    )
                )
            }
        }

    override fun perform(event: FindOperationEvent) {
        handleEvent(event)
    }
}
