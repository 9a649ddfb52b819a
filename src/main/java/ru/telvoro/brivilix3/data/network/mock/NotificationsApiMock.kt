/*
 * Wraps NotificationsApi so that saving and deleting a push token each describe a response to the
 * mocker before calling restApi with the same arguments.
 */
package ru.telvoro.brivilix3.data.network.mock

import ru.telvoro.brivilix3.data.network.NotificationsApi
import ru.telvoro.brivilix3.data.network.model.request.SaveTokenRequest
import ru.telvoro.brivilix3.data.network.model.response.SaveTokenResponse
import ru.telvoro.brivilix3.external.ChatApiMocker
import ru.telvoro.brivilix3.external.ChatHttpMethod

/**
 * Уведомления — заглушки PUT/DELETE push-токена.
 */
class NotificationsApiMock(
    private val autoTestMocker: ChatApiMocker,
    private val restApi: NotificationsApi,
) : NotificationsApi {

    override suspend fun sendPushToken(
        userId: String,
        body: SaveTokenRequest
    ): SaveTokenResponse {
        // userId is not put into the {public_user_id} placeholder. The mocker gets only the
        // template path, status 200 and a demo file.
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.PUT,
            "/mobile/notifications/public-users/{public_user_id}/tokens/",
            200,
            "notifications-token-demo.json"
        )
        return restApi.sendPushToken(userId, body)
    }

    override suspend fun deletePushToken(
        userId: String,
        applicationId: Int
    ) {
        // DELETE shares the path template of the PUT above but uses an inline empty JSON object.
        // applicationId reaches only restApi, and the function returns Unit.
        autoTestMocker.defaultMockWithJson(
            ChatHttpMethod.DELETE,
            "/mobile/notifications/public-users/{public_user_id}/tokens/",
            200,
            "{}"
        )
        restApi.deletePushToken(userId, applicationId)
    }
}
