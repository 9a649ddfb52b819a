/*
 * Base view model for the fund forms. It turns incoming view events into router, refresh or
 * analytics calls, and it gives subclasses an amount check against limits they set themselves.
 * perform casts every CoreViewEvent to SectionEventBase and passes it to handleViewEvent.
 * Subclasses set the limits by overriding minAmount and maxAmount, and set refresh behaviour by
 * overriding onRefresh.
 */
package app.fund.viewmodel

import app.common2.SharedInstance
import java.math.BigDecimal
import app.ui.helpers3.isSameAmount
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.ixveren.infrastructure.analytics.FundAmplitudeAnalytics
import ru.telvoro.ixveren.presentation.navigation.Router

abstract class FundFormBaseViewModel(
    protected val interactor: SharedInstance?,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    protected val analytics: FundAmplitudeAnalytics?,
) : BaseViewModel() {

    /**
     * Both limits default to zero, so until a subclass overrides them the range is 0..0.
     */
    protected open val minAmount: BigDecimal = BigDecimal.ZERO
    protected open val maxAmount: BigDecimal = BigDecimal.ZERO

    final override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as SectionEventBase)
    }

    internal fun handleViewEvent(viewEvent: SectionEventBase) {
        when (viewEvent) {
            // The two SectionSwitchEvent instances are matched by equality; any other event that
            // is not ScreenShown throws.
            SectionSwitchEvent.first -> router.openSettings()
            SectionSwitchEvent.second -> onRefresh()
            is ScreenShown -> analytics?.trackFormClosed(viewEvent.analyticsData)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    protected open fun onRefresh() = Unit

    /**
     * The amount must lie in the range, be at least one (or match a maximum below one),
     * and either be whole or leave a whole or zero rest up to the maximum.
     */
    protected fun isAmountValid(amount: BigDecimal): Boolean {
        // A null interactor makes every amount invalid before any range check.
        this.interactor ?: return false
        val amountRange = minAmount..maxAmount
        val max = amountRange.endInclusive
        val rest = max - amount

        val isAboveMinimum = if (max < BigDecimal.ONE) {
            amount.isSameAmount(max)
        } else {
            amount >= BigDecimal.ONE
        }

        // With max 10.50, amount 3 passes for being whole. Amount 2.50 leaves a rest of 8.00,
        // which is whole, so it passes. Amount 2.30 leaves 8.20 and fails.
        val isValidFractional = amount.remainder(BigDecimal.ONE).isSameAmount(BigDecimal.ZERO) ||
            rest.remainder(BigDecimal.ONE).isSameAmount(BigDecimal.ZERO) ||
            rest.isSameAmount(BigDecimal.ZERO)

        return amount in amountRange && isAboveMinimum && isValidFractional
    }

    companion object {
        /**
         * Joins issuer and title with " - ", or gives "--" for a null fund.
         */
        fun formatFundTitle(fund: Fund?) =
            fund?.let { "${it.issuer} - ${it.title}" } ?: "--"
    }
}
