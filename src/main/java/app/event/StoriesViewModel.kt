/*
 * Presents the general stories list. Creating the view model subscribes it to the interactor's
 * stories flow, which replaces the view state with StoriesLoaded on every emission. Creation also
 * starts the first load. Later open events reload, and the new list again reaches the screen only
 * through that subscription. A click combines the tapped story with the cached list, which goes
 * through the mapper, to build the pager's initial data. All failures are routed to newError
 * through the shared loader lambda.
 */
package app.event

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.stories.domain.interactor.StoriesInteractor
import ru.telvoro.stories.presentation.mapper.ListStoryModelMapper
import ru.telvoro.stories.presentation.model.PagerInitialData
import ru.telvoro.stories.presentation.model.StoryModel
import ru.telvoro.stories.presentation.model.toPagerStoryModel
import ru.telvoro.stories.presentation.navigation.Router

class StoriesViewModel(
    internal val interactor: StoriesInteractor,
    private val router: Router,
    internal val mapper: ListStoryModelMapper
) : BaseViewModel<ViewStateBase, ViewEventBase>(StoriesLoadingState) {
    private val loader: (Throwable) -> Unit = { newError(it) }

    init {
        // Errors thrown while collecting are caught by the exception handler added to
        // viewModelScope and passed to loader.
        interactor.observeStories()
            .onEach { stories: List<StoryModel> ->
                viewState.value = StoriesLoaded(stories)
            }
            .launchIn(viewModelScope + CoroutineExceptionHandler { _, throwable -> loader(throwable) })
        launchCoroutine(loader) { interactor.loadStories() }
    }

    override fun perform(viewEvent: ViewEventBase) {
        when (viewEvent) {
            StoriesOpenEvent -> launchCoroutine(loader) { interactor.loadStories() }
            is StoriesClick -> {
                val initialStory: StoryModel = viewEvent.storyModel

                // Reads the last emitted list without suspending. With an empty replay cache,
                // first() throws NoSuchElementException.
                val listStories: List<StoryModel> =
                    interactor.observeStories().replayCache.first()

                // The pager receives the clicked story first, followed by the whole mapped list
                // converted to pager models.
                router.openPager(
                    PagerInitialData(
                        initialStory.toPagerStoryModel(),
                        mapper.map(listStories).map { it.toPagerStoryModel() },
                        false
                    )
                )
            }
        }
    }

    companion object {
        const val startIndex = 0
    }
}
