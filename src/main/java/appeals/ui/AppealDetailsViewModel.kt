/*
 * Drives the appeal details screen. On creation and on FetchData, it loads the checkpoints for the
 * fixed appeal from the repository, maps them together with the appeal into a details model and
 * puts that model in state. Any failure goes to the state's error instead. User events first send
 * an analytics event through amplitudeActions and then navigate through the router. The appeal
 * model and the notifications flag stay fixed for the view model's lifetime.
 */
package appeals.ui

import app.appeals.AppealsStringIds
import app.appeals.state.AppealDetailsInitialState
import app.appeals.mapper.AppealDetailsMapper
import appeals.analytics.AppealsAnalyticsHandler
import appeals.read.AppealReadInteractorImpl
import ru.telvoro.appeals.domain.repo.AppealsRepository
import ru.telvoro.appeals.presentation.event.AppealClick
import ru.telvoro.appeals.presentation.event.AppealDetailsEvent
import ru.telvoro.appeals.presentation.event.CardlessCommonEvents
import ru.telvoro.appeals.presentation.event.CardlessOtherEvents
import ru.telvoro.appeals.presentation.event.InformationClick
import ru.telvoro.appeals.presentation.event.RecommendationClick
import ru.telvoro.appeals.presentation.model.AppealModel
import ru.telvoro.appeals.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

internal class AppealDetailsViewModel(

    private val appealModel: AppealModel,

    private val fromNotifications: Boolean,

    private val router: Router,

    private val appealsRepository: AppealsRepository,

    private val appealDetailsModelMapper: AppealDetailsMapper,

    private val appealsEventHandler: AppealsAnalyticsHandler,

    private val appealReadInteractor: AppealReadInteractorImpl,

    private val resourceManager: ResourceManager,

    ) : BaseViewModel(initialState = AppealDetailsInitialState) {

    /**
     * Shared by every load, so an exception from the repository, the mapper or the read check sets
     * the state field to error(it) rather than crashing.
     */
    private val errorHandler: (Throwable) -> Unit = {
        updateState { copy(state = error(it)) }
    }


    init {
        // Loading starts as soon as the view model is built, before any event arrives.
        launchCoroutine(errorHandler) { fetchAppealDetails() }
    }

    /**
     * The cast throws ClassCastException for any event that is not an AppealDetailsEvent.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as AppealDetailsEvent)


    fun handleEvent(viewEvent: AppealDetailsEvent) {
        when (viewEvent) {
            CardlessCommonEvents.NavigateBack -> {
                // When the screen was opened from a notification, back simply pops; otherwise back
                // calls openNewAppeal instead.
                if (fromNotifications) {
                    router.navigateBack()
                } else {
                    router.openNewAppeal()
                }
            }

            is RecommendationClick -> {
                val clickedRecommendation = viewEvent.recommendation

                // The parameters identify the screen's appeal by id and subject, plus the tapped
                // recommendation's name and url.
                appealsEventHandler.amplitudeActions.sendEvent(
                    "Click_Appeal_Recommendation", mapOf(
                        "appeal_id" to appealModel.id,
                        "subject_name" to appealModel.subject,
                        "recommendation_name" to clickedRecommendation.name,
                        "recommendation_url" to clickedRecommendation.url
                    )
                )

                router.openRecommendation(
                    route = clickedRecommendation,
                    appealId = appealModel.id,
                    appealSubject = appealModel.subject
                )
            }

            CardlessOtherEvents.FetchData -> {
                launchCoroutine(errorHandler) { fetchAppealDetails() }
            }

            is AppealClick -> {
                val clickedAppeal = viewEvent.appealDetails

                appealsEventHandler.amplitudeActions.sendEvent(
                    "Click_Appeal_FeedbackButton",
                    mapOf("appeal_id" to appealModel.id)
                )

                // The feedback link is a formatted string template filled with the clicked
                // appeal's number.
                router.openLink(
                    resourceManager.getFormattedString(
                        AppealsStringIds.appeals_config_feedback_url,
                        clickedAppeal.number
                    )
                )
            }

            is InformationClick -> {
                val clickedInfo = viewEvent.information

                // Details are tried first, and the deeplink branch runs only when details is null
                // or that branch evaluates to null. When neither is set, the click does nothing.
                clickedInfo.details?.let {

                    appealsEventHandler.amplitudeActions.sendEvent(
                        "Click_Appeal_Additional_Info",
                        mapOf(
                            "appeal_id" to appealModel.id,
                            "subject_name" to appealModel.subject,
                            "message" to clickedInfo.title,
                            "title" to it.title
                        )
                    )

                    router.openAppealInfo(it)

                } ?: clickedInfo.deeplink?.let {

                    appealsEventHandler.amplitudeActions.sendEvent(
                        "Click_Appeal_Deeplink",
                        mapOf(
                            "appeal_id" to appealModel.id,
                            "subject_name" to appealModel.subject,
                            "appeal_status" to appealModel.status,
                            "message_type" to clickedInfo.type.name.lowercase()
                        )
                    )

                    router.openDocument(it)
                }
            }
        }
    }

    private suspend fun fetchAppealDetails() {
        // This call suspends; if it throws, errorHandler takes over and the appeal in state is
        // left unchanged.
        val appealCheckpoints = appealsRepository.getAppealDetails(appealModel.id)
        val model = appealDetailsModelMapper.processData(
            input = AppealCheckpointsSource(
                appealDetails = appealModel,
                appealCheckpoints = appealCheckpoints

            )
        )

        // The read check runs only when the mapped model has information. It runs before the state
        // update, so a failure there also stops the new model from being shown.
        if (model.information != null) {
            appealReadInteractor.checkIfUserRead(appealModel.id)
        }

        updateState {
            copy(appeal = model)
        }
    }
}
