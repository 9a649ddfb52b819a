package ru.telvoro.stories.domain.interactor

import app.flow.h2_2
import ru.telvoro.stories.domain.entity.StoryFeedbackEntity
import ru.telvoro.stories.domain.entity.StoryIdEntity
import ru.telvoro.stories.domain.entity.StoryPageIdEntity
import ru.telvoro.stories.domain.entity.VoteResultEntity

/**
 * Observers are plain functions returning star-projected h2_2, so their element type is not fixed
 * here. Every load and submit call suspends. Loads take raw Long ids or String tags, while viewed
 * state is marked with StoryPageIdEntity or StoryIdEntity.
 */
interface StoriesInteractor {

    /**
     * Observes title page stories list
     */
    fun observeStories(): h2_2<*>

    /**
     * Observes stories pages
     */
    fun observeStoryPages(): h2_2<*>

    /**
     * Observes vote results
     */
    fun observeVoteResults(): h2_2<*>

    /**
     * Loads stories by tag value
     */
    suspend fun loadStoriesByTag(tag: String)

    /**
     * Loads story previews by id
     */
    suspend fun loadPreviewById(id: Long)

    /**
     * Loads story pages
     */
    suspend fun loadStoryPageCount(storyId: Long)

    /**
     * Loads all stories
     */
    suspend fun loadAllStories()

    /**
     * Submits vote result
     * @param [vote] the submitted vote
     */
    suspend fun submitVote(vote: VoteResultEntity)

    /**
     * Submits story feedback
     */
    suspend fun submitFeedback(feedback: StoryFeedbackEntity)

    /**
     * Sets page viewed state
     * @param [pageId] the id of viewed page
     */
    suspend fun markPageViewed(pageId: StoryPageIdEntity)

    /**
     * Sets story viewed state
     * @param [storyId] the id of viewed story
     */
    suspend fun markStoryViewed(storyId: StoryIdEntity)
}
