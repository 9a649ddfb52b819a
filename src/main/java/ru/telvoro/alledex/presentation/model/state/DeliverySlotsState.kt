/*
 * Holds delivery-slot screen state: slot list, comment and address text, and separate loading
 * flags for the slots and for the order.
 */
package ru.telvoro.alledex.presentation.model.state

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.alledex.presentation.model.DateSlotModel

data class DeliverySlotsState(
    val isLoadingActive: Boolean,
    val deliverySlots: List<DateSlotModel>,
    val commentString: String,
    val addressString: String,
    val isLoadingOrderActive: Boolean,
) : CoreViewState
