/*
 * Removes saved templates on the server, choosing the endpoint from the template id, the operation
 * type, a filter or key string, or a C2C id. None of these methods reads a response or throws on a
 * failed status here; any exception comes only from the API call itself.
 */
package app.templates.impl2

import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.valvorio.NetworkActions
import ru.telvoro.valvorio.data.network.api.C2CRestApi
import ru.telvoro.valvorio.data.network.api.RestApi
import ru.telvoro.valvorio.data.network.dto.TemplateDeleteDto
import ru.telvoro.valvorio.domain.repo.DeleteTemplateRepository
import app.connection.StringUtils
import app.network.bridge.DemoAwareC2CRestApi
import app.network.bridge.DemoRestApi
import urlhelpers.UrlConcat.concat3
import urlhelpers.UrlConcat.concat4

class DeleteTemplateRepositoryImpl(
    ecomApi: DemoAwareC2CRestApi,
    api: DemoRestApi,
    private val networkActions: NetworkActions
) : DeleteTemplateRepository {

    private val restApi: RestApi = api
    private val c2cApi: C2CRestApi = ecomApi

    override suspend fun deleteTemplateForOperation(id: String, type: OperationType) {
        // Generic ids go to the common endpoint, others by operation type
        if (StringUtils.isGenericTemplateId(id)) {
            restApi.deleteTemplate(id)
        } else if (type.isForNewRubleTransferFlow()) {
            restApi.deleteRubleTransferTemplate(id)
        } else if (type.isC2C()) {
            c2cApi.deleteC2CTemplateV2(id)
        } else if (type.isA3()) {
            restApi.deleteA3Template(id)
        }
    }

    override suspend fun deleteTemplateByName(name: String, filter: String) {
        restApi.deleteTemplateV2(concat3(networkActions.getNetworkState(), filter, "/template"), TemplateDeleteDto(name))
    }

    override suspend fun deleteTemplateByKey(name: String, key: String) {
        // The template name is passed as the value of the templateId query parameter at the end of
        // the URL.
        restApi.deleteBelnoLor(concat4(networkActions.getNetworkState(), key, "/template/automatic?templateId=", name))
    }

    override suspend fun deleteTemplateById(name: String, id: String) {
        // The id selects the C2C template in the call, and the name travels in the request body.
        c2cApi.deleteC2CTemplateV3(id, TemplateDeleteDto(name))
    }
}
