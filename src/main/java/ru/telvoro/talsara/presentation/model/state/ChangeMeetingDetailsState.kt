/*
 * Models the view states of a screen for changing meeting details: a Content state for editing, or
 * a LoadingFailed state tagged with the operation that failed. Each text field in Content holds a
 * nullable draft beside a final text.
 */
package ru.telvoro.talsara.presentation.model.state

import androidx.annotation.StringRes
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.presentation.model.DeliverySlotModel
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.talsara.presentation.model.MeetingDetailsDataEditor

/**
 * Sealed, so a `when` over this state must handle Content and LoadingFailed and no other case.
 */
sealed interface ChangeMeetingDetailsState : CoreViewState {

    data class Content(
        val areDeliveryTimeSlotsBeingLoaded: Boolean?,
        val isLoaderActive: Boolean,
        val isSecondBtnLoaderActive: Boolean,

        val deliverySlots: List<DeliverySlotModel>,
        val selectedDeliverySlotIndex: Int,

        val commentField: CommentField,
        val addressField: AddressField,

        val fieldEditor: MeetingDetailsDataEditor?,

        val isCallMeIfEarlierMeetingAvailableSelected: Boolean
    ) : ChangeMeetingDetailsState {

        data class CommentField(
            val draft: TextFieldValue? = null,
            val finalText: TextFieldValue = TextFieldValue(),

            @StringRes
            val editorErrorResId: Int? = null
        )

        /**
         * Unlike the other properties here, editorVariants has no default and must always be
         * passed.
         */
        data class AddressField(
            val draft: TextFieldValue? = null,
            val finalText: TextFieldValue = TextFieldValue(),
            val entity: FormAddressEntity? = null,

            val editorVariants: List<DropdownVariantModel>
        )

    }

    data class LoadingFailed(
        val isLoadingActive: Boolean,
        val reason: Reason
    ) : ChangeMeetingDetailsState {

        /**
         * Records which of the two delivery-slot requests failed.
         */
        enum class Reason {
            LOAD_DELIVERY_SLOTS, CHANGE_DELIVERY_SLOT
        }

    }

}
