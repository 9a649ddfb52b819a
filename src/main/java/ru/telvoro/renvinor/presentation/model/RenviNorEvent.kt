/*
 * Lists the actions the RenviNor screen sends as CoreViewEvent instances. Only AmountChange and
 * ResidenceCheckChange carry data; every other case is a singleton object.
 */
package ru.telvoro.renvinor.presentation.model

import java.math.BigDecimal
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class RenviNorEvent : CoreViewEvent {
    /**
     * Carries the amount as a BigDecimal, the same type as AmountModel.value.
     */
    data class AmountChange(val amount: BigDecimal) : RenviNorEvent()
    data object MarketAccountClick : RenviNorEvent()
    data object DestinationAccountClick : RenviNorEvent()
    data object RefreshClick : RenviNorEvent()
    data object BackClick : RenviNorEvent()
    data object WithdrawalClick : RenviNorEvent()
    data object TaxTooltipClick : RenviNorEvent()
    data object AvailableAmountTooltipClick : RenviNorEvent()
    data object ResidenceErrorBannerClick : RenviNorEvent()
    data object DisclaimerClick : RenviNorEvent()
    /**
     * Carries the new checkbox state rather than a toggle, so handlers need not track the previous
     * value.
     */
    data class ResidenceCheckChange(val isChecked: Boolean) : RenviNorEvent()
    data object OpenAccountClick : RenviNorEvent()
    data object CloseOTCTooltip : RenviNorEvent()
}
