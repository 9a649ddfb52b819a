/*
 * Adapts the stories domain repository to the stories REST API, with every method making one
 * pass-through call and keeping no cache or state. Write methods return Unit and discard whatever
 * the API returns, read methods return the API's result unchanged, and API errors propagate to the
 * caller because nothing catches them.
 */
package app.stories

import ru.telvoro.stories.data.network.api.RestApi
import ru.telvoro.stories.domain.entity.StoriesIdEntity
import ru.telvoro.stories.domain.entity.StoryFeedbackEntity
import ru.telvoro.stories.domain.entity.StoryIdEntity
import ru.telvoro.stories.domain.entity.StoryPageIdEntity
import ru.telvoro.stories.domain.entity.VoteResultEntity
import ru.telvoro.stories.domain.repo.StoriesRepository

internal class StoriesRepositoryImpl(
    private val restApi: RestApi,
) : StoriesRepository {

    override suspend fun updateStoryPage(storyPageId: StoryPageIdEntity) {
        restApi.sendButtonClicked(storyPageId)
    }

    /**
     * Wraps the raw Long id in StoriesIdEntity because the full-read call takes an entity, not a
     * Long.
     */
    override suspend fun fetchStoryPages(storyId: Long) {
        restApi.sendFullRead(StoriesIdEntity(storyId))
    }

    override suspend fun fetchStoryById(storyId: Long) =
        restApi.getPages(storyId)

    override suspend fun saveFeedback(storyFeedbackEntity: StoryFeedbackEntity) {
        restApi.sendFeedback(storyFeedbackEntity)
    }

    override suspend fun saveVoteResult(voteResultEntity: VoteResultEntity) {
        restApi.sendVote(voteResultEntity)
    }

    override suspend fun fetchStoriesByTag(uniqueName: String) =
        restApi.getPagesByUniqueName(uniqueName)

    override suspend fun fetchPreviewStories() =
        restApi.getOnboardingStories()

    override suspend fun fetchOnboardingStories(uniqueName: String) =
        restApi.getStoriesPreview(uniqueName)

    override suspend fun saveStoryViewed(storyIdEntity: StoryIdEntity) {
        restApi.sendStatus(storyIdEntity)
    }
}
