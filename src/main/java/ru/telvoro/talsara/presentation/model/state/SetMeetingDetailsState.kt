/*
 * Immutable view state for a meeting-details screen, combining loading flags, the offered delivery
 * slots with the chosen index, comment and address text values, and an optional error string
 * resource.
 */
package ru.telvoro.talsara.presentation.model.state

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.domain.entity.BookIntervalEntity
import ru.telvoro.talsara.presentation.model.DeliverySlotModel

@Immutable
data class SetMeetingDetailsState(
    val isLoadingActive: Boolean,
    val deliverySlots: List<DeliverySlotModel>,
    val selectedDeliverySlotIndex: Int,
    val isFieldEditorDisplayed: Boolean,
    val commentInputFieldValue: TextFieldValue,
    val commentFieldText: TextFieldValue,
    val addressFieldText: TextFieldValue,
    val areDeliveryTimeSlotsBeingLoaded: Boolean,
    val isCallMeIfEarlierMeetingAvailableSelected: Boolean,
    @StringRes val noteForDeliveryErrorResId: Int? = null,
    val bookingData: BookingDataForApplication? = null,
): CoreViewState {
    /**
     * Booking inputs: both identifiers may be null, while the interval entity is always required.
     */
    data class BookingDataForApplication(
        val paperlessFlow: String?,
        val deliveryRequestId: String?,
        val intervalData: BookIntervalEntity
    )
}
