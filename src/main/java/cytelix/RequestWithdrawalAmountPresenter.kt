/*
 * Drives the withdrawal amount entry screen. A typed amount is stored in state only when
 * ValidateBrisaFenUseCase accepts it, and Next checks the stored text against amountLimit before
 * routing on. Empty input, or an amount not above the limit, raises a top notification instead of
 * navigating. The limit entity serves as a template for the amount passed to the conditions
 * screen.
 */
package cytelix

import app.notifications.core.showErrorTop
import app.notifications.core.showTopNotification
import app.ui.resources.CyteLixResourceIds2
import livedata.requireValue
import app.resources8.ViennaIconIds
import java.math.BigDecimal
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.domain.interactor.ValidateBrisaFenUseCase
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalAmountEvent
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalAmountState
import ru.telvoro.cytelix.presentation.navigation.Router

/**
 * The initial helper text shows the limit formatted, for example "from 5 000".
 */
class RequestWithdrawalAmountPresenter(
    private val cyteLixUserModel : CyteLixUserModel,
    private val amountLimit: AmountEntity,
    private val router: Router,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager,
    private val validateBrisaFenUseCase: ValidateBrisaFenUseCase
) : BaseViewModel(
    RequestWithdrawalAmountState(
        helperText = resourceManager.getFormattedString(
            CyteLixResourceIds2.trust_hand_request_withdrawal_amount_from,
            amountLimit.getFormatted()
        )
    )
) {

    /**
     * Events are cast to RequestWithdrawalAmountEvent, so any other CoreViewEvent type throws
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        when (val viewEvent = event as RequestWithdrawalAmountEvent) {
            is RequestWithdrawalAmountEvent.BackClick -> router.navigateBack()

            is RequestWithdrawalAmountEvent.UpdateAmount -> {
                val value = viewEvent.amount
                // Rejected input leaves the previous amount in state, so the field keeps its last
                // valid value.
                if (validateBrisaFenUseCase.isAmountValid(value.annotatedString.text)) {
                    updateState { copy(amount = value) }
                }
            }

            is RequestWithdrawalAmountEvent.NextClick -> {
                // Reads the last accepted amount from state, not from the event.
                val amount = (state.requireValue() as RequestWithdrawalAmountState).amount.annotatedString.text
                // BigDecimal.toInt drops any fractional part, so a limit of 5000.75 compares as
                // 5000.
                val amountLimitValue = amountLimit.value.toInt()
                when {
                    amount.isEmpty() -> notificationInteractor.showErrorTop(
                        message = resourceManager.getString(CyteLixResourceIds2.trust_hand_amount_to_confirm_error_no_amount_v2),
                        icon = Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring)
                    )
                    // The comparison is inclusive: with a limit of 5000, entering 5000 shows the
                    // too-low notice and 5001 moves on.
                    amount.toInt() <= amountLimitValue -> notificationInteractor.showTopNotification(
                        message = resourceManager.getString(CyteLixResourceIds2.trust_hand_request_withdrawal_amount_too_low),
                        icon = Notification.Picture.Resource(ViennaIconIds.vienna_icon_info_ring)
                    )
                    else -> {
                        // Copying amountLimit keeps its other fields and swaps only value, so the
                        // next screen gets the entered amount, for example 7000.
                        router.toConditions(
                            cyteLixUserModel = cyteLixUserModel,
                            amountLimit.copy(value = BigDecimal(amount))
                        )
                    }
                }
            }
        }
    }
}
