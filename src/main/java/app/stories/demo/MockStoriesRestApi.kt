/*
 * Serves stories reads from canned JSON for demo and test use. Each read registers a mock for the
 * matching endpoint with the MockInterceptor, sets a 200 OK response from a named file, and then
 * calls the wrapped real api. Send methods do nothing and return Unit, so no request is made for
 * them.
 */
package app.stories.demo

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.stories.data.network.api.RestApi
import ru.telvoro.stories.domain.entity.StoriesIdEntity
import ru.telvoro.stories.domain.entity.StoryFeedbackEntity
import ru.telvoro.stories.domain.entity.StoryIdEntity
import ru.telvoro.stories.domain.entity.StoryPageIdEntity
import ru.telvoro.stories.domain.entity.VoteResultEntity

class MockStoriesRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {

    /**
     * registerPathMock receives a function reference to the endpoint, and its result is cast to
     * GarroNiaMock, which throws if another type is returned.
     */
    override suspend fun getOnboardingStories() = run {
        (autoTestMocker.registerPathMock(restApi::getOnboardingStories) as GarroNiaMock).respondOk(200, "stories_onboarding_stories.json")

        restApi.getOnboardingStories()
    }

    override suspend fun getPages(pageId: Long) = run {
        (autoTestMocker.registerPathMock(restApi::getPages) as GarroNiaMock).respondOk(200, "stories_pages.json")

        restApi.getPages(pageId)
    }

    /**
     * Uses the same stories_pages.json as getPages, so both ways of loading pages get the same
     * canned content.
     */
    override suspend fun getPagesByUniqueName(
        uniqueName: String,
    ) = run {
        (autoTestMocker.registerPathMock(restApi::getPagesByUniqueName) as GarroNiaMock).respondOk(200, "stories_pages.json")

        restApi.getPagesByUniqueName(uniqueName)
    }

    /**
     * Registered on every call, including when uniqueName is null, and the same stories.json
     * response is set whatever uniqueName is.
     */
    override suspend fun getStoriesPreview(uniqueName: String?) = run {
        (autoTestMocker.registerPathMock(restApi::getStoriesPreview) as GarroNiaMock).respondOk(200, "stories.json")

        restApi.getStoriesPreview(uniqueName)
    }

    /**
     * Sends are no-ops: nothing is registered and restApi is not called.
     */
    override suspend fun sendStatus(statusEntity: StoryIdEntity) = Unit
    override suspend fun sendButtonClicked(buttonEntity: StoryPageIdEntity) = Unit
    override suspend fun sendVote(voteResultEntity: VoteResultEntity) = Unit
    override suspend fun sendFeedback(feedbackEntity: StoryFeedbackEntity) = Unit
    override suspend fun sendFullRead(idsEntity: StoriesIdEntity) = Unit
}
