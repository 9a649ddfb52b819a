/*
 * Runs a refund screen for a visit. On construction it builds the whole screen state once from the
 * refund parameters and sends one analytics event. A click sets a loading flag and works out
 * whether this refund covers the confirmed operation. It then maps the parameters to a repository
 * request and, on success, opens the generic success screen before clearing the flag. Failures
 * inside the coroutine appear as a top error notification.
 */
package app.lounge

import app.capture.formatZonedDateTimeLong
import app.notifications.core.showErrorTop
import app.telbetec.StringResources
import app.telbetec.VisitResources
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.telbetec.SuccessScreenActions
import ru.telvoro.telbetec.domain.entity.LoungeEntity
import ru.telvoro.telbetec.domain.interactor.RefundResultInteractor
import ru.telvoro.telbetec.domain.repo.LoungesRepository
import ru.telvoro.telbetec.infrastructure.analytics.LoungesAnalyticsEventHandler
import ru.telvoro.telbetec.presentation.model.RefundClick
import ru.telvoro.telbetec.presentation.model.RefundParam
import ru.telvoro.telbetec.presentation.model.RefundState
import ru.telvoro.telbetec.presentation.navigation.Router
import ru.telvoro.uiext.formatAmountDefault
import ru.telvoro.uiext.nonNullString

/**
 * @param param содержит данные для возврата
 */
class RefundViewModel(
    internal val param: RefundParam,
    internal val repository: LoungesRepository,
    internal val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager,
    internal val successScreenActions: SuccessScreenActions,
    internal val router: Router,
    internal val refundResultInteractor: RefundResultInteractor,
    internal val analyticsEventHandler: LoungesAnalyticsEventHandler,
) : BaseViewModel<RefundState, RefundClick>() {

    /**
     * The state is built once, here. The only later updates are copies that change isLoading, so
     * title, rows and button text keep their initial values.
     */
    init {
        updateState(
            RefundState(
                title = (
                    if (param.serviceType == LoungeEntity.HistoryEntity.VisitEntity.ServiceType.RESTAURANT) {
                        // Only RESTAURANT gets the restaurant title; every other service type
                        // falls through to the lounge title in the else branch.
                        resourceManager.getString(StringResources.telbetec_refund_restaurant_title)
                    } else {
                        resourceManager.getString(StringResources.telbetec_refund_lounge_title)
                    }
                    ),
                details = buildList {
                    // Only restaurants get the operation name row. A restaurant refund shows four
                    // rows (name, date, amount, visits) and any other type shows three, in that
                    // order.
                    if (param.serviceType == LoungeEntity.HistoryEntity.VisitEntity.ServiceType.RESTAURANT) {
                        add(
                            RefundState.RefundInfoModel(
                                description = resourceManager.getString(
                                    StringResources.telbetec_refund_operation_name_description
                                ),
                                title = param.title
                            )
                        )
                    }
                    // The date row shows the transaction time in the long zoned date-time format.
                    add(
                        RefundState.RefundInfoModel(
                            description = resourceManager.getString(
                                StringResources.telbetec_refund_operation_date_description
                            ),
                            title = param.transactionDateTime.formatZonedDateTimeLong()
                        )
                    )
                    // The amount label depends on the service type, like the title does. The value
                    // is priceDisplay passed through nonNullString, so a null price still yields a
                    // String.
                    add(
                        RefundState.RefundInfoModel(
                            description = (
                                if (param.serviceType == LoungeEntity.HistoryEntity.VisitEntity.ServiceType.RESTAURANT) {
                                    resourceManager.getString(
                                        StringResources.telbetec_refund_restaurant_amount_description
                                    )
                                } else {
                                    resourceManager.getString(
                                        StringResources.telbetec_refund_lounge_amount_description
                                    )
                                }
                                ),
                            title = param.priceDisplay.nonNullString()
                        )
                    )
                    // The visits row joins the count with a count-dependent form from
                    // formatStringRange. With totalCount 3 the title is "3", a space, and the form
                    // the resource gives for 3.
                    add(
                        RefundState.RefundInfoModel(
                            description = resourceManager.getString(
                                StringResources.telbetec_refund_visits_description
                            ),
                            title = "${param.totalCount} ${resourceManager.formatStringRange(
                                VisitResources.telbetec_visits, param.totalCount
                            )}"
                        )
                    )
                },
                buttonText = resourceManager.getFormattedString(
                    StringResources.telbetec_history_refund_button,
                    param.amount?.let { formatAmountDefault(null, it, 1, true) }.nonNullString()
                ),
                isLoading = false,
                refundInfoText = param.refundDescription,
            )
        )
        // tabName is the lowercased enum name, so RESTAURANT becomes "restaurant".
        // totalRefundCount is the amount as text, and firstRefundUse is the negation of
        // confirmedOperation.
        analyticsEventHandler.trackTabSelected(
            tabName = param.serviceType.name.lowercase(),
            totalRefundCount = param.amount?.toString().nonNullString(),
            firstRefundUse = !param.confirmedOperation
        )
    }

    /**
     * Every RefundClick is handled the same way; the event's value is never inspected.
     */
    override fun perform(viewEvent: RefundClick) {
        // The flag is raised before the request starts; only the success branch below lowers it
        // again.
        updateState { it.copy(isLoading = true) }
        // The first lambda is the error handler; it shows the exception's message, which may be
        // null, as a top error.
        launchCoroutine(
            { exception ->
                notificationInteractor.showErrorTop(exception?.message)
            }
        ) {
            // Read on each click rather than at construction, so the interactor's current value is
            // used.
            val confirmedOperations = refundResultInteractor
                .confirmedOperations
            // wasConfirmed is true only if the confirmed operation's number is in param.visitIds.
            // For example, number 9 with visitIds [5, 9] gives true, and with [5] gives false.
            val refundResult = repository.getRefundResult(
                refundParam = RefundEntityMapper.mapParamToEntity(
                    param = param,
                    wasConfirmed = confirmedOperations.number in param.visitIds
                )
            )
            // The success screen navigates Back and shows the result's date, amount and contract,
            // but the refund count comes from param, not from the result.
            refundResult
                .firstOrThrow().onSuccess { result ->
                    successScreenActions.openSuccessGenericScreen(
                        navigationHandler = NavigationHandler.Back,
                        config = SuccessScreenActions.SuccessScreenConfig(
                            resultDate = result.operationDate.formatZonedDate(),
                            result = result.amountPrice,
                            contract = result.contract,
                            refundCount = param.totalCount.toString()
                        )
                    )
                    // Loading is cleared only after the success screen has been requested.
                    updateState { it.copy(isLoading = false) }
                }
        }
    }
}
