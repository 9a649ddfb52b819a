package ru.telvoro.stories.domain.repo

import ru.telvoro.stories.domain.entity.OnboardingStoryEntity
import ru.telvoro.stories.domain.entity.PageEntity
import ru.telvoro.stories.domain.entity.StoryEntity
import ru.telvoro.stories.domain.entity.StoryFeedbackEntity
import ru.telvoro.stories.domain.entity.StoryIdEntity
import ru.telvoro.stories.domain.entity.StoryPageIdEntity
import ru.telvoro.stories.domain.entity.VoteResultEntity

/**
 * Every operation suspends; fetches return what the API returns, updates and saves return Unit.
 * Fetches take raw Long ids or String tags, while updates and saves take domain entities.
 */
interface StoriesRepository {

    /**
     * Fetches preview stories list
     */
    suspend fun fetchPreviewStories(): List<OnboardingStoryEntity>

    /**
     * Fetches story with [id]
     */
    suspend fun fetchStoryById(id: Long): List<PageEntity>

    /**
     * Fetches stories by tag
     */
    suspend fun fetchStoriesByTag(tag: String): List<PageEntity>

    /**
     * Fetches onboarding stories by tag
     */
    suspend fun fetchOnboardingStories(tag: String): List<StoryEntity>

    /**
     * Fetches story pages
     */
    suspend fun fetchStoryPages(storyId: Long)

    /**
     * Updates Story Page State
     */
    suspend fun updateStoryPage(pageId: StoryPageIdEntity)

    /**
     * Saves submitted vote
     */
    suspend fun saveVoteResult(vote: VoteResultEntity)

    /**
     * Saves submitted feedback
     */
    suspend fun saveFeedback(feedbackEntity: StoryFeedbackEntity)

    /**
     * Saves viewed story
     */
    suspend fun saveStoryViewed(storyId: StoryIdEntity)
}
