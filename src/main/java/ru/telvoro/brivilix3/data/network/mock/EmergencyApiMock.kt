/*
 * Wraps EmergencyApi. The single call gives the mocker a GET on the emergency-message path with
 * status 200 and a demo file name, then returns the wrapped restApi's response unchanged.
 */
package ru.telvoro.brivilix3.data.network.mock

import ru.telvoro.brivilix3.data.network.EmergencyApi
import ru.telvoro.brivilix3.data.network.model.response.EmergencyResponse
import ru.telvoro.brivilix3.external.ChatApiMocker
import ru.telvoro.brivilix3.external.ChatHttpMethod

/**
 * Сообщения неисправностей — заглушка GET emergency-сообщений.
 */
class EmergencyApiMock(
    private val autoTestMocker: ChatApiMocker,
    private val restApi: EmergencyApi,
) : EmergencyApi {

    override suspend fun getEmergencyMessage(): EmergencyResponse {
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.GET,
            "/mobile/emergency/emergency-message/",
            200,
            "emergency-message-demo.json"
        )
        return restApi.getEmergencyMessage()
    }
}
