/*
 * Backs the screen that lists the withdrawal conditions and sends the request. Its initial state
 * is built once in init from the user model and the chosen amount. A send click sets loading,
 * calls CyteLixInteractor.updateAmount with the agreement id, and then reacts to the OTP
 * confirmation outcome in one of three ways: it closes the OTP screen, shows an error, or
 * navigates to the user's details. Errors thrown inside the coroutine go to a ScreenErrorHandler
 * built around this view model.
 */
package cytelix

import checks.handlers.ScreenErrorHandler
import app.notifications.core.showErrorTop
import app.ui.resources.CyteLixResourceIds2
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.domain.interactor.CyteLixInteractor
import ru.telvoro.cytelix.presentation.model.ConditionInfoModel
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalConditionsEvent
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalConditionsState
import ru.telvoro.cytelix.presentation.navigation.Router

class RequestWithdrawalConditionsViewModel(
    private val cyteLixUserModel : CyteLixUserModel,
    private val amountEntity: AmountEntity,
    private val interactor: CyteLixInteractor,
    internal val resourceManager: ResourceManager,
    private val router: Router,
    internal val notificationInteractor: NotificationInteractor
) : BaseViewModel() {
    /**
     * The three condition rows appear in fixed order: the formatted amount, then the request
     * lifetime text, then the permit lifetime text.
     */
    init {
        updateState(
            RequestWithdrawalConditionsState(
                userName = cyteLixUserModel.name,
                phone = cyteLixUserModel.data.detail.phone,
                conditions = listOf(
                    ConditionInfoModel(
                        iconRes = ViennaIconIds.vienna_icon_to_pay,
                        text = resourceManager.getFormattedString(
                            CyteLixResourceIds2.trust_hand_request_withdrawal_conditions_amount,
                            amountEntity.formatted
                        ),
                    ),
                    ConditionInfoModel(
                        iconRes = ViennaIconIds.vienna_icon_history_partial,
                        text = resourceManager.getString(CyteLixResourceIds2.trust_hand_request_withdrawal_conditions_request_ttl)
                    ),
                    ConditionInfoModel(
                        iconRes = ViennaIconIds.vienna_icon_money,
                        text = resourceManager.getString(CyteLixResourceIds2.trust_hand_request_withdrawal_conditions_permit_ttl)
                    )
                )
            )
        )
    }

    override fun perform(event: CoreViewEvent) {
        when (event as RequestWithdrawalConditionsEvent) {
            is RequestWithdrawalConditionsEvent.BackClick -> router.navigateBack()
            is RequestWithdrawalConditionsEvent.SendRequestClick -> launchCoroutine(ScreenErrorHandler(this)) {
                // Loading is set before the suspend call, so the screen shows progress while the
                // confirmation runs.
                updateState { copy(isLoading = true) }
                // agreementId is parsed to Int. A null id makes requireNotNull throw
                // IllegalArgumentException, which ends the coroutine before updateAmount is
                // called.
                val agreementId = requireNotNull(
                    cyteLixUserModel.data.stage.agreementId?.toInt(),
                )
                // Each of the three outcomes clears isLoading, and only Cancelled leaves the OTP
                // screen untouched.
                when (val result = interactor.updateAmount(agreementId, amountEntity)) {
                    is OtpConfirmationResult.Success -> {
                        // On success the OTP screen is closed before the app moves to the user
                        // detail screen.
                        router.closeOtpScreen()
                        updateState { copy(isLoading = false) }
                        router.toUserDetailInfo(cyteLixUserModel)
                    }
                    is OtpConfirmationResult.Failed -> {
                        // Failure also closes the OTP screen and then shows the default error
                        // title as a top notification.
                        router.closeOtpScreen()
                        notificationInteractor.showErrorTop(
                            resourceManager.getString(CyteLixResourceIds2.trust_hand_default_error_title),
                            Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring)
                        )
                        updateState { copy(isLoading = false) }
                    }
                    is OtpConfirmationResult.Cancelled -> updateState { copy(isLoading = false) }
                }
            }
        }
    }
}
