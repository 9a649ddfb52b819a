/*
 * Wraps a C2CRestApi so that each call first registers a mock response on autoTestMocker for that
 * method, then forwards the arguments unchanged to the wrapped restApi and returns its result.
 * Registration always runs before the delegated call.
 */
package app.network.bridge

import app.autotest.MockInterceptor
import ru.telvoro.valvorio.data.network.api.C2CRestApi
import ru.telvoro.valvorio.data.network.dto.AddC2CTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.TemplateDeleteDto

class AutoTestC2CRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: C2CRestApi
) : C2CRestApi {

    override suspend fun deleteC2CTemplateV3(templateId: String, request: TemplateDeleteDto) {
        autoTestMocker.registerPathMock(restApi::deleteC2CTemplateV3).respondWithStatus()
        return restApi.deleteC2CTemplateV3(templateId, request)
    }

    override suspend fun getTemplateData(templateId: String) = run {
        // Unlike the other methods, this one registers respondOk with status 200 and the named
        // JSON asset as the body, because the caller reads template data. The other methods
        // register only respondWithStatus.
        autoTestMocker.registerPathMock(restApi::getTemplateData).respondOk(
            200,
            jsonAssetName = "templates_v2_c2c_template_data.json"
        )
        restApi.getTemplateData(templateId)
    }

    override suspend fun createC2CTemplateV3(templateId: String, request: AddC2CTemplateRequestDto) = run {
        autoTestMocker.registerPathMock(restApi::createC2CTemplateV3).respondWithStatus()
        restApi.createC2CTemplateV3(templateId, request)
    }

    override suspend fun deleteC2CTemplateV2(templateId: String) {
        autoTestMocker.registerPathMock(restApi::deleteC2CTemplateV2).respondWithStatus()
        return restApi.deleteC2CTemplateV2(templateId)
    }
}
