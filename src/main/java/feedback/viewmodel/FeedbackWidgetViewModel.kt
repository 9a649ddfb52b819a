/*
 * Shows a compact rating widget for a survey held in data storage. At construction it looks up the
 * survey under the widget type's name and shows its main header, or EmptyState when none is
 * stored. A rating click removes the stored entry, saves a completed result with the stars in one
 * coroutine and, in a second one after 200 ms, calls onCompleted, opens the full feedback screen
 * with the rating and survey id, then empties the widget. Clear saves a cancelled result, removes
 * the entry and empties the widget at once.
 */
package feedback.viewmodel

import app.feedback2.FeedbackRepositoryImpl
import app.feedback3.EmptyState
import app.feedback3.WidgetContentState
import feedback.ClearEvent
import feedback.OnRatingClickEvent
import kotlinx.coroutines.delay
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.feedback.domain.entity.ResolutionType
import ru.telvoro.feedback.domain.entity.SurveyEntity
import ru.telvoro.feedback.domain.entity.SurveyResultEntity
import ru.telvoro.feedback.infrastructure.datastorage.FeedbackDataStorage
import ru.telvoro.feedback.presentation.event.FeedbackWidgetEvent
import ru.telvoro.feedback.presentation.navigation.Router

class FeedbackWidgetViewModel(
    private val router: Router,
    private val repository: FeedbackRepositoryImpl,
    private val dataStorage: FeedbackDataStorage,
    feedbackWidgetType: FeedbackWidgetType,
    private val onCompleted: (() -> Unit)?,
    private val colorsType: FeedbackColorsType
) : BaseViewModel() {

    /**
     * Ignores every Throwable it receives.
     */
    private val errorHandler: (Throwable) -> Unit = {}
    internal var survey: SurveyEntity? = null

    init {
        // A null map from getEntries() and a missing key are handled the same way: both lead to
        // EmptyState.
        val entry = dataStorage.getEntries()?.get(feedbackWidgetType.name)

        if (entry != null) {
            survey = entry
            updateState(
                WidgetContentState(header = entry.mainHeader)
            )
        } else {
            updateState(EmptyState)
        }
    }

    fun handleEvent(viewEvent: FeedbackWidgetEvent) {
        when (viewEvent) {
            is OnRatingClickEvent -> {
                // With no survey loaded, id and entity name fall back to empty strings and the
                // calls still go ahead.
                val surveyId = survey?.id.orEmpty()
                val rating = viewEvent.rating
                // The stored entry is removed synchronously, before either coroutine starts.
                dataStorage.removeEntry(survey?.entityName.orEmpty())

                launchCoroutine(errorHandler) {
                    repository.saveSurveryResults(
                        surveryResult = SurveyResultEntity(
                            id = surveyId,
                            stars = rating,
                            resolution = ResolutionType.COMPLETED
                        )
                    )
                }

                // Runs independently of the save coroutine, so after the 200 ms delay the widget
                // opens the full screen and empties itself whether or not the save has finished.
                launchCoroutine {
                    delay(DELAY_AFTER_CLICK)
                    onCompleted?.invoke()
                    router.openFeedbackWidget(
                        rating = rating,
                        surveyId = surveyId,
                        colorsType = colorsType
                    )
                    updateState(EmptyState)
                }
            }

            ClearEvent -> {
                val surveyId = survey?.id.orEmpty()

                launchCoroutine(errorHandler) {
                    repository.saveSurveryResults(
                        surveryResult = SurveyResultEntity(
                            id = surveyId,
                            stars = null,
                            resolution = ResolutionType.CANCELLED,
                            comment = null,
                            chipsIds = emptyList()
                        )
                    )
                }

                // Unlike the rating path, the save is launched first and the entry is removed
                // afterwards, still without waiting for the save to complete.
                dataStorage.removeEntry(survey?.entityName.orEmpty())

                updateState(EmptyState)
            }
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
        handleEvent(viewEvent as FeedbackWidgetEvent)
    }

    private companion object {
        const val DELAY_AFTER_CLICK = 200L
    }
}
