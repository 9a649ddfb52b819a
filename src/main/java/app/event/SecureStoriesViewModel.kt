/*
 * Drives a stories screen tied to one fixed screen key. On creation it subscribes to the
 * interactor's stories flow and pushes every emitted list into the view state. It then starts a
 * load for that key and a story-action submission. The subscription and each launched coroutine
 * send their errors to newError through loader. A click takes the latest list from the flow's
 * replay cache and opens the pager on the clicked story. When the view model is cleared, the
 * stories component registered under the same key is cleared too.
 */
package app.event

import androidx.lifecycle.viewModelScope
import app.coroutine.tasks.StoriesComponentHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.stories.domain.interactor.SpecificStoriesInteractor
import ru.telvoro.stories.presentation.mapper.ListStoryModelMapper
import ru.telvoro.stories.presentation.model.PagerInitialData
import ru.telvoro.stories.presentation.model.StoryModel
import ru.telvoro.stories.presentation.model.toPagerStoryModel
import ru.telvoro.stories.presentation.navigation.Router

class SecureStoriesViewModel constructor(
    private val interactor: SpecificStoriesInteractor,
    private val router: Router,
    internal val mapper: ListStoryModelMapper,
) : BaseViewModel<ViewStateBase, ViewEventBase>(StoriesLoadingState) {
    /**
     * The same key is passed to the load calls and to clearComponent, so both refer to one
     * registered component.
     */
    private val screenName = "SECURE_BANK"
    private val loader: (Throwable) -> Unit = { newError(it) }

    init {
        // Collection runs in viewModelScope plus an exception handler, so a failure in the flow
        // reaches newError instead of escaping the scope, and collection stops when the scope is
        // cancelled.
        interactor.observeSpecificStories()
            .onEach { stories: List<StoryModel> ->
                viewState.value = StoriesLoaded(stories)
            }
            .launchIn(viewModelScope + CoroutineExceptionHandler { _, throwable -> loader(throwable) })
        launchCoroutine(loader) { interactor.loadSpecificStories(screenName) }
        launchCoroutine(loader) { interactor.submitStoryAction() }
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared(), so the component is released only once the base class has
        // finished its own teardown.
        StoriesComponentHolder.clearComponent(screenName)
    }

    override fun perform(viewEvent: ViewEventBase) {
        when (viewEvent) {
            // Each open event starts a new load, and the results arrive through the subscription
            // started in init.
            StoriesOpenEvent -> launchCoroutine(loader) { interactor.loadSpecificStories(screenName) }
            is StoriesClick -> {
                val initialStory: StoryModel = viewEvent.storyModel

                // first() throws NoSuchElementException if the replay cache is still empty, that
                // is, if no list has been emitted yet.
                val listStories: List<StoryModel> =
                    interactor.observeSpecificStories().replayCache.first()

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
