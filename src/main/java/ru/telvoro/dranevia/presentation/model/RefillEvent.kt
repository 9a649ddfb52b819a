/*
 * Defines the closed set of user actions for the refill view as view events; each click is a
 * singleton object, and only amount entry carries data.
 */
package ru.telvoro.dranevia.presentation.model

import java.math.BigDecimal
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class RefillEvent : CoreViewEvent {

    data object BackClick : RefillEvent()

    data object RefreshClick : RefillEvent()

    data object ConditionsClick : RefillEvent()

    data object SourceClick : RefillEvent()

    data object DestinationClick : RefillEvent()

    data object TransferClick : RefillEvent()

    data class AmountEntered(
        val amount: BigDecimal
    ) : RefillEvent()
}
