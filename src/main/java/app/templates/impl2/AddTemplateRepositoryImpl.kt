/*
 * Sends template-creation requests to the server, one REST call per method. Three methods use the
 * RestApi view of the demo-aware wrapper and one uses the C2C view. Every method throws
 * HttpException carrying the response when it is not successful, and otherwise returns without
 * reading the body.
 */
package app.templates.impl2

import android.text.TextUtils
import retrofit2.HttpException
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.valvorio.NetworkActions
import ru.telvoro.valvorio.data.network.api.C2CRestApi
import ru.telvoro.valvorio.data.network.api.RestApi
import ru.telvoro.valvorio.data.network.dto.AddC2CTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.CreateLegacyTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.CreateRubleTransferTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.CreateTemplateRequestDto
import ru.telvoro.valvorio.domain.repo.AddTemplateRepository
import stringhelpers.StringConcat.combine
import stringhelpers.StringConcat.concat
import app.network.bridge.DemoAwareC2CRestApi
import app.network.bridge.DemoRestApi
import urlhelpers.UrlConcat.concat3

class AddTemplateRepositoryImpl(
    ecomApi: DemoAwareC2CRestApi,
    restApi: DemoRestApi,
    private val networkActions: NetworkActions
) : AddTemplateRepository {

    private val c2cApi: C2CRestApi = ecomApi
    /**
     * The property shadows the constructor parameter of the same name, so this initializer reads
     * the parameter; later calls go through the DemoRestApi instance, typed only as RestApi.
     */
    private val restApi: RestApi = restApi

    override suspend fun saveTemplate(name: String, crn: String) {
        val response = restApi.createRubleTransferTemplate(CreateRubleTransferTemplateRequestDto(name, crn))
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    override suspend fun saveTemplateForOperation(operationType: OperationType, name: String, payload: String) {
        // Builds the legacy path: base[/1]/action/type/template/operation/<operation id>
        var axil = ""
        if (!TextUtils.isEmpty(operationType.base)) {
            axil = combine(axil, operationType.base)
        }
        val id = operationType.id
        // Only these three operation types get the "/1" segment, and only when a base was added
        // first; an empty base skips it even for a ruble transfer.
        if (id == OperationType.RUBLE_TRANSFER.id || id == OperationType.INTERNAL_RUB_TRANSFER.id || id == OperationType.INTERNAL_TRANSFER.id) {
            if (!TextUtils.isEmpty(axil)) {
                axil = concat(axil, "/1")
            }
        }
        if (!TextUtils.isEmpty(operationType.action)) {
            // A separator is added only when something precedes it, so the path never starts with
            // a slash from here; with no base, action or type, the line after this block leaves
            // "/" as the first character.
            if (axil.isNotEmpty()) {
                axil = "$axil/"
            }
            axil = concat(axil, operationType.action)
        }
        if (!TextUtils.isEmpty(operationType.type)) {
            if (axil.isNotEmpty()) {
                axil = "$axil/"
            }
            axil = concat(axil, operationType.type)
        }
        // The trailing slash and fixed segment are added whatever the type fields held, and the
        // template name is appended last.
        axil = concat(axil, "/")
        axil = concat(axil, "template/operation/")
        axil = concat(axil, name)
        val response = restApi.createLegacyTemplate(axil, CreateLegacyTemplateRequestDto(name, payload))
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    override suspend fun saveTemplateWithName(name: String, payload: String, filter: String) {
        // The first URL part is whatever NetworkActions reports at call time, so the same name can
        // reach different addresses.
        val url = concat3(networkActions.getNetworkState(), name, "/template")
        val response = restApi.createTemplate(url, CreateTemplateRequestDto(payload, filter))
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    override suspend fun saveTemplateRemotely(name: String, payload: String, filter: String) {
        val response = c2cApi.createC2CTemplateV3(name, AddC2CTemplateRequestDto(payload, filter))
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }
}
