/*
 * Chooses, on every call, between the real C2CRestApi and the AutoTestC2CRestApi wrapper, and
 * forwards the arguments and result of each method unchanged.
 */
package app.network.bridge

import ru.telvoro.core.model.DemoMode
import ru.telvoro.valvorio.data.network.api.C2CRestApi
import ru.telvoro.valvorio.data.network.dto.AddC2CTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.TemplateDeleteDto

class DemoAwareC2CRestApi(
    private val isDemo: DemoMode,
    private val restApi: C2CRestApi,
    private val mockRestApi: AutoTestC2CRestApi
) : C2CRestApi {

    /**
     * isDemo is queried on each call rather than once at construction, so switching demo mode
     * takes effect on the very next request.
     */
    fun activeApi(): C2CRestApi = if (isDemo.isEnabled()) mockRestApi else restApi

    override suspend fun getTemplateData(templateId: String) =
        activeApi().getTemplateData(templateId)

    override suspend fun createC2CTemplateV3(
        templateId: String,
        request: AddC2CTemplateRequestDto
    ) = activeApi().createC2CTemplateV3(templateId, request)

    override suspend fun deleteC2CTemplateV2(templateId: String) {
        return activeApi().deleteC2CTemplateV2(templateId)
    }

    override suspend fun deleteC2CTemplateV3(
        templateId: String,
        request: TemplateDeleteDto
    ) {
        return activeApi().deleteC2CTemplateV3(templateId, request)
    }
}
