/*
 * Declares the Retrofit endpoints for stories: four GET calls fetch story previews, onboarding
 * stories and a story's pages (by numeric id or by unique name), and five POST calls report votes,
 * read status, full reads, feedback and button clicks. Every method is a suspend function, so
 * callers must invoke it from a coroutine, and each POST sends its entity argument as the request
 * body.
 */
package ru.telvoro.stories.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.stories.domain.entity.OnboardingStoryEntity
import ru.telvoro.stories.domain.entity.PageEntity
import ru.telvoro.stories.domain.entity.StoriesIdEntity
import ru.telvoro.stories.domain.entity.StoryEntity
import ru.telvoro.stories.domain.entity.StoryFeedbackEntity
import ru.telvoro.stories.domain.entity.StoryIdEntity
import ru.telvoro.stories.domain.entity.StoryPageIdEntity
import ru.telvoro.stories.domain.entity.VoteResultEntity

interface RestApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null sends the request
     * with no showScreen parameter.
     */
    @GET("stories/list")
    suspend fun getStoriesPreview(@Query("showScreen") screenName: String?): List<StoryEntity>

    @GET("stories/list/onboarding")
    suspend fun getOnboardingStories(): List<OnboardingStoryEntity>

    /**
     * The id fills the path segment, so id 42 requests stories/42.
     */
    @GET("stories/{id}")
    suspend fun getPages(@Path("id") id: Long): List<PageEntity>

    @GET("stories/uniqueName")
    suspend fun getPagesByUniqueName(@Query("uniqueStoriesName") uniqueName: String): List<PageEntity>

    /**
     * The POST calls return Unit, so the caller sees only success or a thrown error.
     */
    @POST("stories/votes")
    suspend fun sendVote(@Body voteResultEntity: VoteResultEntity)

    @POST("stories/read-status")
    suspend fun sendStatus(@Body id: StoryIdEntity)

    @POST("stories/read/full")
    suspend fun sendFullRead(@Body storyId: StoriesIdEntity)

    @POST("stories/feedback")
    suspend fun sendFeedback(@Body feedbackEntity: StoryFeedbackEntity)

    @POST("stories/button/click")
    suspend fun sendButtonClicked(@Body storyPageId: StoryPageIdEntity)
}
