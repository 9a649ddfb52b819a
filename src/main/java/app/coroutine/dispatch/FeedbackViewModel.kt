/*
 * Runs the feedback form. On init it builds a Content state whose title, chips and illustration
 * depend on isPositive and the premium flag, then collects the repository's temporary text flow
 * into the comment through FeedbackTitleCollector. A chip click toggles its selection, and the
 * comment click opens the comment editor. Sending builds a FeedbackEntity from the selected chips
 * and the comment, saves it and switches to FeedbackSent. The repository is cleared when the model
 * is cleared.
 */
package app.coroutine.dispatch

import app.premium.PelbeZoStrings
import app.premium.common.PremiumCommonDrawables
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.pelbezo.domain.entity.FeedbackEntity
import ru.telvoro.pelbezo.domain.repo.FeedbackRepository
import ru.telvoro.pelbezo.presentation.FeedbackChipsProvider
import ru.telvoro.pelbezo.presentation.model.FeedbackEvent
import ru.telvoro.pelbezo.presentation.model.FeedbackParams
import ru.telvoro.pelbezo.presentation.model.FeedbackState
import ru.telvoro.pelbezo.presentation.navigation.Router

class FeedbackViewModel(
    private val params: FeedbackParams,
    private val router: Router,
    internal val resourceManager: ResourceManager,
    private val feedbackRepository: FeedbackRepository,
    private val feedbackChipsProvider: FeedbackChipsProvider,
    internal val notificationInteractor: NotificationInteractor
) : BaseViewModel<FeedbackState, FeedbackEvent>() {

    init {
        updateState(
            if (params.isPositive) {
                FeedbackState.Content(
                    title = resourceManager.getString(PelbeZoStrings.pelbezo_feedback_positive_title),
                    chips = feedbackChipsProvider.getPositiveChips(),
                    illustrationRes = if (params.entryPoint.isPremium) {
                        PremiumCommonDrawables.premiumcommon_positive_illustration
                    } else {
                        PremiumCommonDrawables.premiumcommon_feedback
                    },
                    isPremium = params.entryPoint.isPremium
                )
            } else {
                FeedbackState.Content(
                    title = resourceManager.getString(PelbeZoStrings.pelbezo_feedback_negative_title),
                    chips = feedbackChipsProvider.getNegativeChips(),
                    illustrationRes = if (params.entryPoint.isPremium) {
                        PremiumCommonDrawables.premiumcommon_negative_illustration
                    } else {
                        PremiumCommonDrawables.premiumcommon_feedback
                    },
                    isPremium = params.entryPoint.isPremium
                )
            }
        )
        // Keeps the comment text of the content state in sync with the repository
        launchCoroutine(
            errorConsumer = {}
        ) {
            feedbackRepository.getTempFeedbackTextFlow().collect(FeedbackTitleCollector(this@FeedbackViewModel))
        }
    }

    override fun perform(viewEvent: FeedbackEvent) {
        when (viewEvent) {
            is FeedbackEvent.ChipClick -> {
                val content = stateData as FeedbackState.Content
                // Toggles every chip whose name matches the event and leaves the others as they
                // are. For example, chips A (unselected) and B (selected) with a click on A become
                // A (selected) and B (selected).
                val chips = content.chips.map {
                    if (it.name == viewEvent.chip) {
                        it.copy(isSelected = !it.isSelected)
                    } else {
                        it
                    }
                }
                // The lambda copies the Content read above, not its receiver.
                updateState {
                    content.copy(
                        chips = chips
                    )
                }
            }

            is FeedbackEvent.CommentClick ->
                router.openFeedbackWithSource(
                    title = viewEvent.title,
                    params = params
                )

            is FeedbackEvent.SendFeedback -> {
                // Marks the form as sending before the coroutine starts; this assignment also
                // throws if the state is no longer Content.
                stateData = (stateData as FeedbackState.Content).copy(
                    isSending = true
                )
                // A failed save still ends in FeedbackSent with the same values as a success, so
                // the user leaves the form either way.
                launchCoroutine(
                    errorConsumer = {
                        updateState {
                            FeedbackState.FeedbackSent(
                                isPositive = params.isPositive,
                                isPremium = params.entryPoint.isPremium
                            )
                        }
                    }
                ) {
                    val currentState = stateData as FeedbackState.Content
                    val feedback = FeedbackEntity(
                        isPositive = params.isPositive,
                        managerFullName = params.managerFullName,
                        chips = currentState.chips.filter { it.isSelected }.map { it.name },
                        comment = currentState.commentText,
                        entryPoint = params.entryPoint,
                        managerParentEmail = params.managerParentEmail
                    )
                    feedbackRepository.saveFeedback(feedback)
                    updateState {
                        FeedbackState.FeedbackSent(
                            isPositive = params.isPositive,
                            isPremium = params.entryPoint.isPremium
                        )
                    }
                }
            }

            FeedbackEvent.BackClick -> router.goBack()
        }
    }

    override fun onCleared() {
        // The repository is cleared before the base cleanup runs.
        feedbackRepository.clear()
        super.onCleared()
    }
}
