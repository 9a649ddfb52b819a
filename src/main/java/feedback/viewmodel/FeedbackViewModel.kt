/*
 * Drives a star-rating survey screen that starts in LoadingState. Collecting the survey details
 * for the given id stores them and applies the constructor rating, which moves the state to
 * ContentState. A second flow from the refresh repository copies incoming comments into
 * ContentState, with its errors swallowed. Chip clicks toggle selection, rating changes recompute
 * header, stars header and chips, and save posts the result with selected chip ids and comment
 * before switching to CompletedState.
 */
package feedback.viewmodel

import androidx.lifecycle.viewModelScope
import app.feedback2.FeedbackRepositoryImpl
import app.feedback3.CompletedState
import app.feedback3.ContentState
import app.feedback3.LoadingState
import feedback.ChipClickEvent
import feedback.EmptyEventObject
import feedback.OnRatingChangeEvent
import feedback.OpenCommentEvent
import feedback.SaveEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.feedback.domain.entity.ChipEntity
import ru.telvoro.feedback.domain.entity.ResolutionType
import ru.telvoro.feedback.domain.entity.SurveyDetailsEntity
import ru.telvoro.feedback.domain.entity.SurveyResultEntity
import ru.telvoro.feedback.domain.entity.ToneType
import ru.telvoro.feedback.domain.repo.RefreshFeedbackRepository
import ru.telvoro.feedback.presentation.event.FeedbackEvent
import ru.telvoro.feedback.presentation.navigation.Router

class FeedbackViewModel(
    private val refreshRepository: RefreshFeedbackRepository,
    private val repository: FeedbackRepositoryImpl,
    private val router: Router,
    private val rating: Int,
    argSurveyId: String,
    private val colorsType: FeedbackColorsType
) : BaseViewModel(LoadingState) {

    /**
     * Null until the first emission from getSurveryDetails; while null, selectRating only
     * navigates back.
     */
    private var survey: SurveyDetailsEntity? = null
    private val surveyId = argSurveyId

    init {
        launchCoroutine {
            // Every emission stores the new details and reapplies the constructor rating; after
            // the first one the state is already ContentState, so a later emission resets any
            // rating the user picked back to that value.
            repository.getSurveryDetails(surveyId)
                .collect { survey ->
                    this@FeedbackViewModel.survey = survey
                    selectRating(rating)
                }
        }

        refreshRepository.getRefreshState()
            .onEach { comment ->
                val contentState = stateData as? ContentState ?: return@onEach
                // Comments arriving while the state is not ContentState are dropped; the copy is
                // built from the captured contentState, not the updater's receiver.
                updateState { contentState.copy(comment = comment.orEmpty()) }
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Ratings below 5 count as negative, for example 4 gives NEGATIVE and 5 gives POSITIVE, the
     * same split selectRating uses.
     */
    fun updateTone() {
        updateState(
            CompletedState(
                selectedTone = if (rating < 5) ToneType.NEGATIVE else ToneType.POSITIVE
            )
        )
    }

    fun selectRating(rating: Int) {
        val survey = this.survey ?: return router.navigateBack()

        val tone = if (rating < 5) ToneType.NEGATIVE else ToneType.POSITIVE
        // getValue throws if the survey's tones map has no entry for this tone.
        val toneDetails = survey.tones.getValue(tone)

        if (stateData is LoadingState) {
            updateState(
                ContentState(
                    rating = rating,
                    header = toneDetails.header,
                    starsHeader = survey.starsHeaders[rating] ?: DEFAULT_HEADER_VALUE,
                    chips = toneDetails.chips,
                    contentTypes = survey.contentTypes,
                    comment = "",
                    isLoading = false,
                    selectedTone = tone
                )
            )
            return
        }

        val contentState = stateData as ContentState
        val previousRating = contentState.rating
        // Chip selections survive only a move between two negative ratings, such as 2 to 4; any
        // change involving 5, like 4 to 5 or 5 to 5, replaces them with the tone's chip list from
        // the survey.
        val chips = if (rating < 5 && previousRating < 5) contentState.chips else toneDetails.chips

        updateState {
            contentState.copy(
                rating = rating,
                header = toneDetails.header,
                starsHeader = survey.starsHeaders[rating] ?: DEFAULT_HEADER_VALUE,
                chips = chips,
                contentTypes = survey.contentTypes,
                selectedTone = tone
            )
        }
    }

    fun handleEvent(viewEvent: FeedbackEvent) {
        when (viewEvent) {
            is ChipClickEvent -> {
                // Throws ClassCastException if a chip is clicked before the survey has loaded;
                // only the chip whose id matches flips its isSelected flag.
                val contentState = stateData as ContentState
                val chips = contentState.chips.map { chip ->
                    if (viewEvent.chipId == chip.id) chip.copy(isSelected = chip.isSelected.not()) else chip
                }
                updateState { contentState.copy(chips = chips) }
            }

            is OnRatingChangeEvent -> selectRating(viewEvent.rating)
            OpenCommentEvent -> router.openCommentScreen(
                title = (stateData as ContentState).header,
                colorsType = colorsType
            )

            // The stars come from the constructor rating, not from ContentState, and the first
            // lambda given to launchCoroutine navigates back. Chip ids and comment are read only
            // when the state is ContentState, otherwise they become an empty list and null.
            SaveEvent -> launchCoroutine({ router.navigateBack() }) {
                repository.saveSurveryResults(
                    surveryResult = SurveyResultEntity(
                        id = surveyId,
                        stars = rating,
                        resolution = ResolutionType.COMPLETED,
                        chipsIds = (stateData as? ContentState)?.chips?.filter { it.isSelected }
                            ?.map(ChipEntity::id).orEmpty(),
                        comment = (stateData as? ContentState)?.comment
                    )
                )
                // Switches to CompletedState only after saveSurveryResults returns.
                updateTone()
            }

            EmptyEventObject -> router.navigateBack()
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
        handleEvent(viewEvent as FeedbackEvent)
    }

    private companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_HEADER_VALUE = ""
    }
}
