/*
 * Keeps a cached, sorted list of stories in a replaying shared flow and updates it as the user
 * views, rates and votes on stories. Each update writes to the repository first, then reads the
 * cached list with first(), changes the matching entry and emits the result again. Two more flows
 * broadcast story ids when a story is viewed and when a preview is loaded. Methods that read the
 * cache suspend until some list has been emitted, which in practice means loadAllStories has run.
 */
package app.stories2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import ru.telvoro.stories.ConfigActions
import ru.telvoro.stories.domain.entity.Status
import ru.telvoro.stories.domain.entity.StoryEntity
import ru.telvoro.stories.domain.entity.StoryFeedbackEntity
import ru.telvoro.stories.domain.entity.StoryIdEntity
import ru.telvoro.stories.domain.entity.StoryPageEntity
import ru.telvoro.stories.domain.entity.StoryPageIdEntity
import ru.telvoro.stories.domain.entity.VoteResultEntity
import ru.telvoro.stories.domain.interactor.GetPreviewStoriesWasLoadedUseCase
import ru.telvoro.stories.domain.interactor.StoriesInteractor
import ru.telvoro.stories.domain.repo.StoriesRepository

class StoriesInteractorImpl(
    private val repository: StoriesRepository,
    private val previewStoriesWasLoadedUseCase: GetPreviewStoriesWasLoadedUseCase,
    private val configActions: ConfigActions
) : StoriesInteractor {

    /**
     * Replay of one with DROP_OLDEST keeps only the latest list, so emit never suspends and
     * first() returns the current list at once.
     */
    private val storiesFlow = MutableSharedFlow<List<StoryEntity>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * With no replay or buffer, an id emitted while nobody collects is lost, and emit waits for
     * active collectors to take it.
     */
    private val storyIdFlow = MutableSharedFlow<Long>()
    private val readIdFlow = MutableSharedFlow<Long>()
    private val visibilityMap by lazy {
        mutableMapOf<Long, Boolean>()
    }

    override fun observeStories(): MutableSharedFlow<List<StoryEntity>> {
        return storiesFlow
    }

    override fun observeStoryPages(): MutableSharedFlow<Long> {
        return storyIdFlow
    }

    override fun observeVoteResults(): MutableSharedFlow<Long> {
        return readIdFlow
    }

    override suspend fun loadAllStories() {
        storiesFlow.emit(
            sortStories(
                stories = repository
                    .fetchOnboardingStories(
                        visibilityString = null
                    )
                    .filter {
                        // only stories explicitly marked as hidden are skipped
                        visibilityMap[it.id] != false
                    }
            )
        )
        // Runs only after the list has been emitted, so the preview-loaded signal never precedes
        // available data.
        previewStoriesWasLoadedUseCase.execute()
    }

    override suspend fun loadStoriesByTag(tag: String): List<StoryEntity> {
        // False sorts before true, so wallet-available stories come first; then ascending order
        // with null treated as last; then unread before other statuses, e.g. two wallet stories
        // with order 2 put the unread one first.
        return repository.fetchStoriesByTag(tag).sortedWith(
            comparator = compareBy(
                { !it.isWalletAvailable() },
                { it.order ?: Int.MAX_VALUE },
                { it.status != Status.UNREAD.code }
            )
        )
    }

    override suspend fun loadStoryPageCount(id: Long): List<StoryPageEntity> {
        return repository.fetchStoryPages(id).sortedWith(
            comparator = compareBy(
                StoryPageEntity::index
            )
        )
    }

    override suspend fun loadPreviewById(id: Long) {
        // The id is emitted before the repository call, so collectors see it even if loadPreview
        // then fails.
        readIdFlow.emit(id)
        repository.loadPreview(id)
    }

    override suspend fun markStoryViewed(story: StoryIdEntity) {
        repository.saveStoryViewed(story)
        storyIdFlow.emit(story.storiesId)

        // The list is re-sorted after the status change, whereas feedback and vote updates keep
        // the existing order.
        val stories = storiesFlow.first()
        val updated = stories.map {
            if (it.id == story.storiesId) {
                it.copy(status = Status.READ.code)
            } else {
                it
            }
        }
        storiesFlow.emit(sortStories(updated))
    }

    override suspend fun markPageViewed(page: StoryPageIdEntity) {
        return repository.updateStoryPage(page)
    }

    override suspend fun submitFeedback(feedback: StoryFeedbackEntity) {
        repository.saveFeedback(feedback)

        val stories = storiesFlow.first()
        val updated = stories.map {
            if (it.id == feedback.storiesId) {
                it.copy(feedbackCode = feedback.feedback.code)
            } else {
                it
            }
        }
        storiesFlow.emit(updated)
    }

    override suspend fun submitVote(vote: VoteResultEntity) {
        repository.saveVoteResult(vote)
        val stories = storiesFlow.first()

        val updated = stories.map {
            // Only a story's first page is matched, so a vote on any later page leaves the cache
            // unchanged.
            if (it.firstPage.id == vote.storiesPageId)
                it.copy(
                    firstPage = it.firstPage.copy(
                        voteId = vote.voteId
                    )
                )
            else
                it
        }
        storiesFlow.emit(updated)
    }

    private fun sortStories(stories: List<StoryEntity>): List<StoryEntity> {
        // Boolean natural order puts stories whose isViewAvailable is false first; ties go by
        // order, nulls last. Otherwise the list is sorted by the actionable flag, or else by pip
        // label and then allocation tag.
        return if (configActions.isPrioritySortEnabled()) {
            stories.sortedWith(
                comparator = Comparator
                    .comparing(StoryEntity::isViewAvailable)
                    .thenComparing(StoryEntity::order, Comparator.nullsLast(Comparator.naturalOrder()))
            )
        } else if (configActions.isStoriesEnabled()) {
            stories.sortedWith(comparator = Comparator.comparing(StoryEntity::getActionable))
        } else {
            stories.sortedWith(compareBy(StoryEntity::isPipLabel, StoryEntity::allocationTag))
        }
    }
}
