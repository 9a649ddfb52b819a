/*
 * Runs one story action for StoriesViewModel as a suspend function of a coroutine scope: it calls
 * the stories interactor with the story's model id, then pushes a state update for the same story
 * index. The scope argument is not used.
 */
package app.stories.state

import app.ralmeto.ui.CaseDispatcher
import app.budget.ui.EventLambda
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.stories.domain.entity.StoryIdEntity
import app.steps.StateUpdater

class StoryActionCoroutine(
    private val presenter: StoriesViewModel,
    private val storyState: StoryState,
    private val storyIndex: Int,
    private val actionType: Int,
) : suspend (CoroutineScope) -> Unit {

    // 0 loads the story pages, 1 loads the preview, anything else marks the story as viewed
    override suspend fun invoke(scope: CoroutineScope) {
        when (actionType) {
            0 -> {
                // The loaded page count goes to updateState inside a StateUpdater, together with
                // the story index and the presenter.
                val storyPages =
                    presenter.storiesInteractor.loadStoryPageCount(storyState.storyModel.id)
                presenter.updateState(StateUpdater(storyIndex, storyPages, presenter, 10))
            }

            1 -> {
                presenter.storiesInteractor.loadPreviewById(storyState.storyModel.id)
                presenter.updateState(EventLambda(storyIndex, CaseDispatcher(25), 5))
            }

            else -> {
                // The viewed mark carries the story id and whether the pager was opened from a
                // deeplink.
                val storyIdEntity = StoryIdEntity(
                    storyState.storyModel.id,
                    presenter.pagerInitialData.fromDeeplink
                )
                presenter.storiesInteractor.markStoryViewed(storyIdEntity)
                presenter.updateState(EventLambda(storyIndex, CaseDispatcher(26), 5))
            }
        }
    }
}
