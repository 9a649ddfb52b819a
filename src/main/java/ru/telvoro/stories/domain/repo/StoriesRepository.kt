package ru.telvoro.stories.domain.repo

import ru.telvoro.stories.domain.entity.StoryFeedbackEntity
import ru.telvoro.stories.domain.entity.StoryIdEntity
import ru.telvoro.stories.domain.entity.StoryPageIdEntity
import ru.telvoro.stories.domain.entity.VoteResultEntity

/**
 * Every operation suspends and returns Unit, so no fetched data comes back through these calls.
 * Fetches take raw Long ids or String tags, while updates and saves take domain entities.
 */
interface StoriesRepository {

    /**
     * Fetches preview stories list
     */
    suspend fun fetchPreviewStories()

    /**
     * Fetches story with [id]
     */
    suspend fun fetchStoryById(id: Long)

    /**
     * Fetches stories by tag
     */
    suspend fun fetchStoriesByTag(tag: String)

    /**
     * Fetches onboarding stories by tag
     */
    suspend fun fetchOnboardingStories(tag: String)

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
