/*
 * Wraps PredictiveButtonsApi. Fetching the initial buttons first gives the mocker a GET on the
 * initial-buttons path with status 200 and a demo file name, then returns restApi's response
 * unchanged.
 */
package ru.telvoro.brivilix3.data.network.mock

import ru.telvoro.brivilix3.data.network.PredictiveButtonsApi
import ru.telvoro.brivilix3.data.network.model.response.PredictiveButtonsResponse
import ru.telvoro.brivilix3.external.ChatApiMocker
import ru.telvoro.brivilix3.external.ChatHttpMethod

/**
 * Предиктивные кнопки — заглушка GET initial-buttons.
 */
class PredictiveButtonsApiMock(
    private val autoTestMocker: ChatApiMocker,
    private val restApi: PredictiveButtonsApi,
) : PredictiveButtonsApi {

    override suspend fun getInitialButtons(): PredictiveButtonsResponse {
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.GET,
            "/mobile/dialogs/initial-buttons/",
            200,
            "dialogs-initial-buttons-demo.json"
        )
        return restApi.getInitialButtons()
    }
}
