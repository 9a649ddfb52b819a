/*
 * Decorates a UserProfileApi so that each method first registers a canned 200 response for its
 * HTTP method and path with the mocker, then delegates to the wrapped API and returns its result.
 * In every method the registration comes before the delegated call, so the canned response is set
 * up before the request is made.
 */
package ru.telvoro.brivilix3.data.network.mock

import ru.telvoro.brivilix3.data.network.UserProfileApi
import ru.telvoro.brivilix3.data.network.model.request.BotScoreRequest
import ru.telvoro.brivilix3.data.network.model.request.OperatorScoreRequest
import ru.telvoro.brivilix3.data.network.model.response.BotProfileResponse
import ru.telvoro.brivilix3.data.network.model.response.PrivateUserResponse
import ru.telvoro.brivilix3.data.network.model.response.UnreadMessagesCountResponse
import ru.telvoro.brivilix3.external.ChatApiMocker
import ru.telvoro.brivilix3.external.ChatHttpMethod

internal class UserProfileApiMock(private val autoTestMocker: ChatApiMocker, private val restApi: UserProfileApi) :
    UserProfileApi {

    override suspend fun getBotProfile(): BotProfileResponse {
        autoTestMocker.defaultMockWith(ChatHttpMethod.GET, "/mobile/dialogs/bot-profile/",200, "dialogs-bot-profile-demo.json")
        return restApi.getBotProfile()
    }

    override suspend fun getOperatorProfile(privateUserId: String): PrivateUserResponse {
        // The path is registered as a template with the {private_user_id} placeholder left
        // unfilled, and privateUserId is passed only to the delegated call.
        autoTestMocker.defaultMockWith(ChatHttpMethod.GET, "/mobile/private-users/private-users/{private_user_id}/",200, "dialogs-private-user-demo.json")
        return restApi.getOperatorProfile(privateUserId)
    }

    override suspend fun getUnreadMessagesCount(): UnreadMessagesCountResponse {
        autoTestMocker.defaultMockWith(ChatHttpMethod.GET, "/mobile/dialogs/unread-messages-count/",200, "dialogs-unread-count-demo.json")
        return restApi.getUnreadMessagesCount()
    }

    override suspend fun scoreBot(body: BotScoreRequest) {
        // The score endpoints return Unit, so they use defaultMockWithJson with an inline empty
        // JSON object instead of a demo file.
        autoTestMocker.defaultMockWithJson(ChatHttpMethod.POST, "/mobile/dialogs/bot/score/",200,"{}")
        return restApi.scoreBot(body)
    }

    override suspend fun scoreOperator(body: OperatorScoreRequest) {
        autoTestMocker.defaultMockWithJson(ChatHttpMethod.POST, "/mobile/dialogs/private-users/score/",200,"{}")
        return restApi.scoreOperator(body)
    }
}
