/*
 * Wraps an UploadsApi so that, before the upload is delegated to the wrapped API, the mocker
 * registers a canned 200 response from uploads-demo.json for POST to the upload path.
 */
package ru.telvoro.brivilix3.data.network.mock

import ru.telvoro.brivilix3.data.network.UploadsApi
import ru.telvoro.brivilix3.data.network.model.response.UploadsResponse
import ru.telvoro.brivilix3.external.ChatApiMocker
import ru.telvoro.brivilix3.external.ChatHttpMethod
import vq.f0_2

internal class UploadsApiMock(
    private val autoTestMocker: ChatApiMocker,
    private val restApi: UploadsApi
) : UploadsApi {

    override suspend fun uploadFiles(files: List<f0_2>): UploadsResponse {
        autoTestMocker.defaultMockWith(ChatHttpMethod.POST, "/mobile/upload/upload/", 200, "uploads-demo.json")
        return restApi.uploadFiles(files)
    }
}
