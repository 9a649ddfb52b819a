/*
 * Loads story groups for a screen from the repository, orders them by preview date, and publishes
 * the list on a shared flow that replays the latest value to new observers. Each publish is
 * followed by setting the preview-loaded flag through the use case.
 */
package app.stories2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.stories.domain.interactor.GetPreviewStoriesWasLoadedUseCase
import ru.telvoro.stories.domain.interactor.SpecificStoriesInteractor
import ru.telvoro.stories.domain.repo.StoriesRepository

class SpecificStoriesInteractorImpl(
    private val repository: StoriesRepository,
    private val getPreviewStoriesWasLoadedUseCase: GetPreviewStoriesWasLoadedUseCase,
    private val storiesOpenFlow: Flow<List<StoriesPage>>
) : SpecificStoriesInteractor {

    /**
     * One replayed slot with drop-oldest overflow means emit never suspends and late observers get
     * the newest list.
     */
    private val previewStoriesFlow = MutableSharedFlow<List<StoriesGroup>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override suspend fun loadSpecificStories(screenKey: String) {
        val allByScreen = repository.fetchOnboardingStories(screenKey)
        // False sorts before true, so dated groups come first, earliest date first, and undated
        // groups go last.
        val mostImportantBy = allByScreen.sortedWith(compareBy({ it.previewShowingDate == null },
            { it.previewShowingDate }
        ))
        previewStoriesFlow.emit(mostImportantBy)
        getPreviewStoriesWasLoadedUseCase.markPreviewStoriesLoaded()
    }

    override fun observeSpecificStories(): MutableSharedFlow<List<StoriesGroup>> {
        return previewStoriesFlow
    }

    override suspend fun submitStoryAction() {
        // Suspends until the flow completes, ignoring each emitted value.
        storiesOpenFlow.collect {

        }
    }
}
