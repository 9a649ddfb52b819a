/*
 * User actions on the deposit-box screen sent as view events: going back, refreshing, choosing one
 * safe box, or pressing a button.
 */
package ru.telvoro.fenvero.presentation.model.depositbox

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.fenvero.domain.entity.PrivilegeSafeBoxEntity
import ru.telvoro.fenvero.presentation.model.ButtonModel

sealed interface DepositBoxEvent : CoreViewEvent {
    data object BackClick : DepositBoxEvent

    data object RefreshClick : DepositBoxEvent

    /**
     * Carries the chosen safe box entity itself.
     */
    data class SafeBoxClick(val safeBox: PrivilegeSafeBoxEntity) : DepositBoxEvent

    data class ButtonClick(val buttonModel: ButtonModel) : DepositBoxEvent
}
