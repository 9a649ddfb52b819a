/*
 * Builds a display state, once, for an instant limit increase offer from a limit and a proposed
 * new amount. It produces a heading from the operation and period strings, a progress ratio of
 * remaining balance to current limit, balance and limit labels, and a button label showing the
 * size of the increase. The only event, IncreaseClick, starts activation through the interactor
 * and closes the screen.
 */
package app.galvivan

import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zaldemex.domain.entity.LimitEntity
import ru.telvoro.zaldemex.domain.entity.OperationLimitTypeEntity
import ru.telvoro.zaldemex.domain.entity.PeriodLimitTypeEntity
import ru.telvoro.zaldemex.domain.interactor.ZaldeMexInteractor
import ru.telvoro.zaldemex.presentation.model.instantincrease.InstantIncreaseEvent
import ru.telvoro.zaldemex.presentation.model.instantincrease.InstantIncreaseState
import ru.telvoro.zaldemex.presentation.navigation.Router
import ru.telvoro.uiext.formatAmountDefault
import mortgage.viewmodel.ViewModelConfiguration
import zaldemex.ZaldeMexIds
import java.math.BigDecimal

class InstantIncreaseViewModel(
    viewModelConfig: ViewModelConfiguration,
    internal val interactor: ZaldeMexInteractor,
    private val router: Router,
    private val resourceManager: ResourceManager,
    limitEntity: LimitEntity,
    newAmount: BigDecimal
) : BaseViewModel<InstantIncreaseState, CoreViewEvent>(
    dispatchers = viewModelConfig.dispatchers,
    errorHandler = viewModelConfig.errorHandler
) {

    /**
     * Computes all texts and the ratio in one pass and publishes them as a single state.
     */
    init {
        // Float ratio of remaining balance to current limit. For example, balance 2500 over limit
        // 10000 gives 0.25, which is used both as the progress value and to pick texts.
        val leftStabilized =
            (limitEntity.limitBalance.value.toFloat() / limitEntity.currentLimitInfo.limitAmount.toFloat())
        // A positive ratio picks the balance-left title, and zero or negative picks the
        // zero-balance one.
        val balanceTitle = if (leftStabilized > 0f) {
            ZaldeMexIds.transfer_limits_instant_increase_balance_left_title
        } else {
            ZaldeMexIds.transfer_limits_instant_increase_zero_balance_left_title
        }
        val title = ZaldeMexIds.transfer_limits_instant_increase_title
        val type = when (limitEntity.operationLimitType) {
            OperationLimitTypeEntity.TRANSFERS -> ZaldeMexIds.transfer_limits_instant_increase_transfers_limit_title
            OperationLimitTypeEntity.SERVICE_PAYMENTS -> ZaldeMexIds.transfer_limits_instant_increase_payments_limit_title
            OperationLimitTypeEntity.UNKNOWN -> -1
        }
        val typeStr = resourceManager.getString(type)
        val periodType = when (limitEntity.periodLimitType) {
            PeriodLimitTypeEntity.DAILY -> ZaldeMexIds.transfer_limits_instant_increase_daily_limit_title
            PeriodLimitTypeEntity.MONTHLY -> ZaldeMexIds.transfer_limits_instant_increase_monthly_limit_title
            PeriodLimitTypeEntity.UNKNOWN -> -1
        }
        val periodTypeStr = resourceManager.getString(periodType)
        // The heading template takes the operation string first and the period string second.
        val progressTitle = resourceManager.getFormattedString(title, typeStr, periodTypeStr)

        // The left label formats the remaining balance in the balance's own currency symbol.
        val progressBalanceStr = resourceManager.getFormattedString(
            balanceTitle,
            Currency.Name.getCurrencySymbolById(limitEntity.limitBalance.currencyId)
                .formatAmountDefault(
                    amount = limitEntity.limitBalance.value,
                    2,
                    false
                )
        )
        // The right label formats the full current limit in that limit's currency symbol.
        val progressLimitStr = resourceManager.getFormattedString(
                ZaldeMexIds.transfer_limits_instant_increase_balance_right_title,
                Currency.Name.getCurrencySymbolById(limitEntity.currentLimitInfo.currencyId)
                    .formatAmountDefault(
                        amount = limitEntity.currentLimitInfo.limitAmount,
                        2,
                        false
                    )
            )
        // Kept only when the ratio is strictly between 0 and 1. At 0.25 it is shown, but at 0 or
        // 1.0 it is null.
        val progressLimit =
            progressLimitStr.takeIf {
                leftStabilized < 1f && leftStabilized > 0f
            }
        // The button shows the increase, not the new total. For example, new amount 15000 minus
        // limit 10000 shows 5000.
        val buttonTitleStr = resourceManager.getFormattedString(
                ZaldeMexIds.transfer_limits_instant_increase_button_title,
                Currency.Name.getCurrencySymbolById(limitEntity.currentLimitInfo.currencyId)
                    .formatAmountDefault(
                        amount = newAmount - limitEntity.currentLimitInfo.limitAmount,
                        2,
                        false
                    )
            )
        updateState(
            InstantIncreaseState(
                title = progressTitle,
                progressTitle = progressBalanceStr,
                progressRightTitle = progressLimit,
                progressPercentage = leftStabilized,
                buttonTitle = buttonTitleStr
            )
        )
    }

    /**
     * Any event other than an InstantIncreaseEvent makes this cast throw ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as InstantIncreaseEvent)
    }

    fun onViewEvent(viewEvent: InstantIncreaseEvent) {
        when (viewEvent) {
            InstantIncreaseEvent.IncreaseClick -> {
                launchCoroutine {
                    interactor.activateInstantLimitIncrease()
                }
                // closeScreen is called from onViewEvent, outside the coroutine block, so it does
                // not depend on the activation result.
                router.closeScreen()
            }
        }
    }
}
