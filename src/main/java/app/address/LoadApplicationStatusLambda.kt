/*
 * Loads the application status and acts on its kind. On a status result it stores the raw result
 * on the view model and shows the mapped model. Its calendar state starts as Unavailable, and it
 * tracks an analytics event for the model type and starts the analytics session. With no active
 * application it shows the empty state and tracks an error event. For an office visit it navigates
 * away, and first starts the session and tracks a cancel event when delivery was cancelled.
 */
package app.address

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.talsara.domain.entity.ApplicationStatusEntity
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel
import ru.telvoro.talsara.presentation.model.FurtherFlowInterruptionType
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusState

/**
 * Loads the application status, shows it and reports the matching analytics events.
 */
internal class LoadApplicationStatusLambda(
    private val viewModel: ApplicationStatusViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val analytics = viewModel.analyticsInteractor

        when (val applicationStatusEntity = viewModel.interactor.loadApplicationStatus()) {
            is ApplicationStatusEntity.Status -> {
                // The raw result is kept on the view model alongside the mapped model shown in the
                // state.
                viewModel.statusResult = applicationStatusEntity.result
                val status = viewModel.applicationStatusMapper.map(applicationStatusEntity.result)
                // Replaces the whole state, so any earlier calendarState such as Added is reset to
                // Unavailable on each load.
                viewModel.updateState(
                    ApplicationStatusState.Status(
                        showLoadingProgress = false,
                        model = status,
                        calendarState = ApplicationStatusState.Status.CalendarState.Unavailable,
                        enableCustomActionView = true,
                    ),
                )

                when (status) {
                    is ApplicationStatusModel.ApplicationInWorkModel -> {
                        // Only four in-work types have an event; any other type maps to null and
                        // nothing is tracked.
                        when (status.type) {
                            ApplicationStatusModel.ApplicationInWorkModel.Type.ON_WAY ->
                                AnalyticsEvent.MeetingEvent.APPLICATION_STATUS_ON_A_WAY
                            ApplicationStatusModel.ApplicationInWorkModel.Type.DELIVERY_SCHEDULED ->
                                AnalyticsEvent.MeetingEvent.APPLICATION_STATUS_SOON_COME
                            ApplicationStatusModel.ApplicationInWorkModel.Type.PREPARE_CARD ->
                                AnalyticsEvent.MeetingEvent.APPLICATION_STATUS_PREPARE_CARD
                            ApplicationStatusModel.ApplicationInWorkModel.Type.WAITING_ACTIVATION ->
                                AnalyticsEvent.MeetingEvent.APPLICATION_STATUS_WAITING_ACTIVATION
                            else -> null
                        }?.let { event -> analytics.trackActionEvent(event, null) }
                    }
                    is ApplicationStatusModel.ApplicationNotInWorkModel -> {
                        // This when has no else, so every not-in-work type maps to an event and
                        // one is always tracked.
                        when (status.type) {
                            ApplicationStatusModel.ApplicationNotInWorkModel.Type.NOT_REACHABLE_BY_PHONE ->
                                AnalyticsEvent.MeetingEvent.APPLICATION_STATUS_NOT_REACHABLE_BY_PHONE
                            ApplicationStatusModel.ApplicationNotInWorkModel.Type.WILL_CALL_TO_SPECIFY_DETAILS ->
                                AnalyticsEvent.MeetingEvent.APPLICATION_STATUS_WILL_CALL_TO_SPECIFY
                        }.let { event -> analytics.trackActionEvent(event, null) }
                    }
                    else -> Unit
                }

                // For a status result the session starts after the type event is tracked; in the
                // office branch the order is reversed.
                analytics.startSession()
            }
            is ApplicationStatusEntity.NoActiveStatus -> {
                viewModel.updateState(ApplicationStatusState.NoApplications)
                analytics.trackStepEvent(
                    ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent.ErrorEvent.APPLICATION_STATUS,
                    mapOf("error" to "no_application_error"),
                )
            }
            is ApplicationStatusEntity.GoToOffice -> {
                // A non-cancelled office result tracks nothing and starts no session, but still
                // navigates.
                if (applicationStatusEntity.isDeliveryCancelled) {
                    analytics.startSession()
                    analytics.trackActionEvent(AnalyticsEvent.MeetingEvent.APPLICATION_STATUS_MEETING_CANCELED, null)
                }
                viewModel.router.navigateWithDefaults(
                    furtherFlowInterruptionType = FurtherFlowInterruptionType.CARD_DELIVERY_TO_OFFICE,
                )
            }
        }
    }
}
