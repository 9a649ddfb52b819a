/*
 * Fetches the reasons a meeting can be cancelled and turns the outcome into screen, analytics or
 * notification effects. Every collaborator (repository, router, analytics, notifications,
 * resources) is read from the view model passed in, so the action holds no state of its own.
 * `invoke` suspends on the fetch, so it must run inside a coroutine.
 */
package app.address

import notification.showErrorTopDefault
import app.productorder.ProductOrderStrings
import ru.telvoro.talsara.domain.entity.CancelMeetingReasonsResultEntity
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent.MeetingEvent

class CancelMeetingReasonsAction(val changeMeetingDetailsViewModel: ChangeMeetingDetailsViewModel) {
    suspend operator fun invoke() {
        val analyticsInteractor = changeMeetingDetailsViewModel.analyticsInteractor
        val applicationStatus = changeMeetingDetailsViewModel.applicationStatus
        val router = changeMeetingDetailsViewModel.router
        val result = changeMeetingDetailsViewModel.repository.fetchCancelMeetingReasons()
        // The cancel-meeting loading flag is cleared on the current content before branching, so
        // it is reset on every outcome, the error branch included.
        changeMeetingDetailsViewModel.updateState(changeMeetingDetailsViewModel.currentContent().copy(isCancelMeetingLoading = false))
        when (result) {
            is CancelMeetingReasonsResultEntity.Reasons -> {
                router.showApplicationStatuses(result.reasons, applicationStatus)
                val params = mapOf("entry_point" to "NTB_Native_Click_Transfer_Meeting")
                analyticsInteractor.trackActionEvent(MeetingEvent.CANCEL_MEETING_VIEW, params)
            }
            is CancelMeetingReasonsResultEntity.NoReasonsProvided -> {
                // When no reasons come back, the status screen still opens, with null reasons, and
                // the same view event is logged as in the branch above.
                router.showApplicationStatuses(null, applicationStatus)
                val params2 = mapOf("entry_point" to "NTB_Native_Click_Transfer_Meeting")
                analyticsInteractor.trackActionEvent(MeetingEvent.CANCEL_MEETING_VIEW, params2)
            }
            is CancelMeetingReasonsResultEntity.UnableFetchReasons -> {
                // A failed fetch opens no screen and logs no analytics, only a top error message.
                showErrorTopDefault(changeMeetingDetailsViewModel.notificationInteractor, changeMeetingDetailsViewModel.resourceManager.getString(ProductOrderStrings.talsara_сhange_meeting_unable_cancel_error))
            }
        }
    }
}
