/*
 * Asks the repository to move a delivery to a new date, time window and address, with the loader
 * shown for the duration of the call. The result picks one of three effects: a full loading-failed
 * state, a top error notification, or success handling. On success the router progress is turned
 * off, the analytics session is ended and a click event is logged for known entry points. Both
 * failure results are also passed to the view model's error reporting.
 */
package app.address

import java.time.LocalDate
import notification.showErrorTopDefault
import app.productorder.ProductOrderStrings
import ru.telvoro.talsara.domain.entity.ChangeDeliveryIntervalResultEntity
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent.MeetingEvent
import ru.telvoro.talsara.presentation.model.state.ChangeMeetingDetailsState

class ChangeDeliverySlotAction(
    val changeMeetingDetailsViewModel: ChangeMeetingDetailsViewModel,
    val date: LocalDate,
    val startTime: String,
    val endTime: String,
    val address: FormAddressEntity,
) {
    suspend operator fun invoke() {
        val analyticsInteractor = changeMeetingDetailsViewModel.analyticsInteractor
        // The loader is switched off right after the repository call returns, before the result is
        // examined, so no branch below has to hide it.
        changeMeetingDetailsViewModel.setLoaderVisible(true)
        // Created but never launched.
        RetryChangeDeliverySlotAction(changeMeetingDetailsViewModel, date, startTime, endTime, address)
        val result = changeMeetingDetailsViewModel.repository.changeDeliveryInterval(
            changeMeetingDetailsViewModel.applicationStatus, date, startTime, endTime, address
        )
        changeMeetingDetailsViewModel.setLoaderVisible(false)
        when (result) {
            ChangeDeliveryIntervalResultEntity.UnableToOfferChangingDeliveryTime -> {
                // Being unable to offer any change replaces the screen with a loading-failed state
                // tagged CHANGE_DELIVERY_SLOT, whereas a rejected single slot below only shows a
                // top message and leaves the form usable.
                changeMeetingDetailsViewModel.showLoadingFailed(ChangeMeetingDetailsState.LoadingFailed.Reason.CHANGE_DELIVERY_SLOT)
                changeMeetingDetailsViewModel.reportDeliveryChangeError(result)
            }
            ChangeDeliveryIntervalResultEntity.UnableToOfferThisTimeSlot -> {
                showErrorTopDefault(changeMeetingDetailsViewModel.notificationInteractor, changeMeetingDetailsViewModel.resourceManager.getString(ProductOrderStrings.talsara_сhange_meeting_unable_offer_this_time_message))
                changeMeetingDetailsViewModel.reportDeliveryChangeError(result)
            }
            ChangeDeliveryIntervalResultEntity.CompletedWithSuccess -> {
                changeMeetingDetailsViewModel.router.setProgress(false)
                // The session is ended before the click event below is tracked.
                analyticsInteractor.endSession()
                val entryPointName = changeMeetingDetailsViewModel.entryPointName
                // Maps the stored entry point to an analytics name, e.g. "PREPARE_CARD" gives
                // "NTB_Native_View_Prepare_Card". An unknown or null entry point yields null, and
                // no event is sent.
                val name = when (entryPointName) {
                    "PREPARE_CARD" -> "NTB_Native_View_Prepare_Card"
                    "WILL_CALL_TO_SPECIFY_DETAILS" -> "NTB_Native_View_Clarify_Bank_Call"
                    "NOT_REACHABLE_BY_PHONE" -> "NTB_Native_View_Not_Get_Call"
                    "DELIVERY_SCHEDULED" -> "NTB_Native_View_Soon_Come"
                    "CHANGE_DELIVERY_ENTRY_POINT_CANCELLED_MEETING" -> "NTB_Native_Click_Cancel_Transfer_Delivery"
                    else -> null
                }
                if (name != null) {
                    analyticsInteractor.trackActionEvent(MeetingEvent.CHANGE_MEETING_CLICK, mapOf("entry_point" to name))
                }
            }
        }
    }
}
