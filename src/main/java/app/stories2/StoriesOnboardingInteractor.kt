/*
 * Keeps an in-memory map from screen key to ordered story groups, built from the story pages flow.
 * Construction starts a one-shot load of the first emission and a collector that rebuilds the map
 * on every later emission, both in a main-thread scope. Readers wait for the one-shot load before
 * looking up a screen.
 */
package app.stories2

import app.error2.RmExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.telvoro.stories.domain.interactor.OnboardingStoriesInteractor
import ru.telvoro.stories.domain.interactor.StoriesInteractor
import ru.telvoro.stories.domain.repo.StoriesRepository

class StoriesOnboardingInteractor(
    private val storyInteractor: StoriesInteractor,
    internal val repository: StoriesRepository
) : OnboardingStoriesInteractor {

    /**
     * Null until the first emission has been grouped.
     */
    private var loadedStories: LinkedHashMap<String, List<StoriesGroup>>? = null

    private val loadJob: Job?

    init {
        // SupervisorJob keeps the one-shot load and the ongoing collector from cancelling each
        // other when one fails.
        val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob() + RmExceptionHandler { })
        loadJob = coroutineScope.launch {
            loadedStories = groupByScreen(storyInteractor.observeStoryPages().first())
        }
        storyInteractor.observeStoryPages()
            .onEach { loadedStories = groupByScreen(it) }
            .launchIn(coroutineScope)
    }

    private fun groupByScreen(pages: List<StoriesGroup>): LinkedHashMap<String, List<StoriesGroup>> {
        return LinkedHashMap<String, List<StoriesGroup>>().apply {
            // Groups keep the order of first appearance of each screen key in the LinkedHashMap.
            pages.groupBy { it.screenKey }
                .forEach { (screenKey, list) ->
                    val sortedGroups = list.sortedWith(
                        compareBy(
                            { it.previewShowingDate != null },
                            { it.previewShowingDate }
                        )
                    )
                    put(screenKey, sortedGroups)
                }
        }
    }

    override suspend fun loadOnboardingStories(screenKey: String): List<StoriesGroup> {
        // Wait for the initial load before reading the cached stories
        loadJob?.join()
        // Returns an empty list when the screen has no groups or no map was built.
        return loadedStories?.get(screenKey) ?: emptyList()
    }
}
