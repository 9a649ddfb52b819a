package app.stories.demo

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.stories.NetworkActions
import ru.telvoro.stories.data.network.api.RestApi
import ru.telvoro.stories.domain.entity.StoriesIdEntity
import ru.telvoro.stories.domain.entity.StoryFeedbackEntity
import ru.telvoro.stories.domain.entity.StoryIdEntity
import ru.telvoro.stories.domain.entity.StoryPageIdEntity
import ru.telvoro.stories.domain.entity.VoteResultEntity

/**
 * Chooses on each call between the real stories api and a MockStoriesRestApi built over it, and
 * forwards every RestApi method to whichever getRestApiProvider picks. Demo mode is read on every
 * call, so toggling it changes routing at once. In demo mode, reads get canned data through the
 * mock, while send calls return without making a request.
 */
class DemoSwitchingStoriesRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * Fetched once at construction and used by both paths, because the mock forwards its reads to
     * this same instance after registering its mocks.
     */
    private val realApi: RestApi = networkActions.getRestApi()
    private val mockApi = MockStoriesRestApi(autoTestMocker, realApi)

    /**
     * Public, so callers can take the current target directly, but the result reflects demo mode
     * only at the moment of the call.
     */
    fun getRestApiProvider(): RestApi {
        return when {
            isDemo.isEnabled() -> mockApi
            else -> realApi
        }
    }

    override suspend fun getOnboardingStories() =
        getRestApiProvider().getOnboardingStories()

    override suspend fun getPages(pageId: Long) =
        getRestApiProvider().getPages(pageId)

    override suspend fun getPagesByUniqueName(
        uniqueName: String,
    ) = getRestApiProvider().getPagesByUniqueName(uniqueName)

    override suspend fun getStoriesPreview(uniqueName: String?) =
        getRestApiProvider().getStoriesPreview(uniqueName)

    /**
     * Send methods return what the chosen api returns, which is Unit from the mock.
     */
    override suspend fun sendStatus(statusEntity: StoryIdEntity) {
        return getRestApiProvider().sendStatus(statusEntity)
    }

    override suspend fun sendButtonClicked(buttonEntity: StoryPageIdEntity) {
        return getRestApiProvider().sendButtonClicked(buttonEntity)
    }

    override suspend fun sendVote(voteResultEntity: VoteResultEntity) {
        return getRestApiProvider().sendVote(voteResultEntity)
    }

    override suspend fun sendFeedback(feedbackEntity: StoryFeedbackEntity) {
        return getRestApiProvider().sendFeedback(feedbackEntity)
    }

    override suspend fun sendFullRead(idsEntity: StoriesIdEntity) {
        return getRestApiProvider().sendFullRead(idsEntity)
    }
}
