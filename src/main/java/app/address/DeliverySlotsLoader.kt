/*
 * Fetches delivery slots for an address and maps the outcome onto the meeting-details screen. When
 * there is no delivery to the address, a silent load applies empty intervals and shows an error
 * toast, and a non-silent load marks delivery unavailable. A fetch failure switches to the
 * loading-failed screen. Available slots go to applyIntervals with the silent flag passed through.
 * Both error outcomes are also reported through reportSlotsStatusError.
 */
package app.address

import app.notifications.core.showErrorTopDefault
import app.notifications.core.showTopNotification
import app.productorder.ProductOrderStrings
import collections.StableList
import ru.telvoro.talsara.domain.entity.DeliverySlotsStatusEntity
import ru.telvoro.talsara.domain.entity.IntervalsRequestAddressEntity
import ru.telvoro.talsara.presentation.model.state.ChangeMeetingDetailsState

class DeliverySlotsLoader(
    private val viewModel: ChangeMeetingDetailsViewModel,
    private val silent: Boolean,
    private val address: IntervalsRequestAddressEntity,
) {
    suspend fun load() {
        // A null status throws IllegalArgumentException instead of falling into any branch.
        when (val slotsStatus = requireNotNull(viewModel.fetchDeliverySlotsStatus(address))) {
            is DeliverySlotsStatusEntity.NoDeliveryToAddress -> {
                if (silent) {
                    val errorMessage = viewModel.resourceManager.getString(
                        ProductOrderStrings.talsara_сhange_meeting_loading_failed_for_address_error,
                    )
                    viewModel.applyIntervals(emptyList(), isSilent = true)
                    viewModel.notificationInteractor.showErrorTopDefault(errorMessage)
                } else {
                    val message = viewModel.resourceManager.getString(
                        ProductOrderStrings.talsara_сhange_meeting_unable_to_deliver_to_this_address_message
                    )
                    // Throws unless the state is Content; selectedIntervalIndex goes back to 0
                    // because the interval list is emptied at the same time.
                    val content = viewModel.stateData as ChangeMeetingDetailsState.Content
                    viewModel.stateData = content.copy(
                        isDeliveryAvailable = false,
                        intervals = StableList(emptyList()),
                        selectedIntervalIndex = 0,
                    )
                    viewModel.notificationInteractor.showTopNotification(message)
                }
                viewModel.reportSlotsStatusError(slotsStatus)
            }
            is DeliverySlotsStatusEntity.UnableToFetchSlots -> {
                // Unlike the NoDeliveryToAddress branch, this one does not read the silent flag.
                viewModel.showLoadingFailed(ChangeMeetingDetailsState.LoadingFailed.Reason.LOAD_DELIVERY_SLOTS)
                viewModel.reportSlotsStatusError(slotsStatus)
            }
            is DeliverySlotsStatusEntity.AvailableDeliverySlots -> {
                viewModel.applyIntervals(slotsStatus.intervals, silent)
            }
        }
    }
}
