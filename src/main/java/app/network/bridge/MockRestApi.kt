/*
 * Implements RestApi for demo runs: each method first registers a mock with the MockInterceptor,
 * keyed by the matching restApi method reference, and only then makes that same call on restApi.
 * Registration always comes before the request, so the mock is set up by the time the call is
 * issued. Twelve methods pass only jsonAssetName = "". The three read methods pass 200 and a named
 * JSON asset: getOperationData and getTortaniaTransactions pick the asset from their arguments,
 * and getUniformTemplates uses a fixed one.
 */
package app.network.bridge

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.core.network.interceptor.test.mock.Mock
import ru.telvoro.valvorio.data.network.api.RestApi
import ru.telvoro.valvorio.data.network.dto.ChangeTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.CreateLegacyTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.CreateRubleTransferTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.CreateTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.ReorderTemplatesRequestDto
import ru.telvoro.valvorio.data.network.dto.ResumeBelnoLorDto
import ru.telvoro.valvorio.data.network.dto.TemplateDeleteDto
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsType

/**
 * restApi has two roles: it supplies the method references given to registerPathMock, and it is
 * the object that actually executes each request.
 */
class MockRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    /**
     * run lets an expression-bodied override do the registration and still yield restApi's result,
     * because run returns its last expression.
     */
    override suspend fun createRubleTransferTemplate(dto: CreateRubleTransferTemplateRequestDto) = run {
        autoTestMocker
            .registerPathMock(restApi::createRubleTransferTemplate)
            .respondOk(jsonAssetName = "")

        restApi.createRubleTransferTemplate(dto)
    }

    /**
     * In these Unit methods the arguments are only forwarded. They play no part in setting up the
     * mock.
     */
    override suspend fun deleteA3Template(templateId: String) {
        autoTestMocker
            .registerPathMock(restApi::deleteA3Template)
            .respondOk(jsonAssetName = "")

        return restApi.deleteA3Template(templateId)
    }

    override suspend fun deleteBelnoLor(templateId: String) {
        autoTestMocker
            .registerPathMock(restApi::deleteBelnoLor)
            .respondOk(jsonAssetName = "")

        return restApi.deleteBelnoLor(templateId)
    }

    override suspend fun deleteRubleTransferTemplate(templateId: String) {
        autoTestMocker
            .registerPathMock(restApi::deleteRubleTransferTemplate)
            .respondOk(jsonAssetName = "")

        return restApi.deleteRubleTransferTemplate(templateId)
    }

    override suspend fun deleteTemplate(templateId: String) {
        autoTestMocker
            .registerPathMock(restApi::deleteTemplate)
            .respondOk(jsonAssetName = "")

        return restApi.deleteTemplate(templateId)
    }

    // The mock file is picked from the last path segment, or "c2c" when it is the segment before it
    override suspend fun getOperationData(path: String) = run {
        // Reversing the segments puts the last segment at index 0 and the one before it at index
        // 1. For example, "x/c2c/7" gives [7, c2c, x].
        val pathSegments = path.split("/").reversed()
        // The path needs at least one "/", otherwise index 1 does not exist. "x/c2c/7" maps to
        // templates_c2c.json and "x/y/sbp" to templates_sbp.json, because ".json" is appended to
        // the result of the when.
        val filename = when (pathSegments[1]) {
            "c2c" -> "templates_c2c"
            else -> "templates_${pathSegments[0]}"
        } + ".json"
        // The key is the method reference rather than the path, so the path affects only which
        // filename is given.
        autoTestMocker
            .registerPathMock(restApi::getOperationData)
            .respondOk(200, filename)

        restApi.getOperationData(path)
    }

    override suspend fun getTortaniaTransactions(type: TortaniaTransactionsType) = run {
        autoTestMocker
            .registerPathMock(restApi::getTortaniaTransactions)
            .respondOk(
                200, when (type) {
                    TortaniaTransactionsType.AUTOMATIC ->
                        "templates_v2_tortania_transactions_automatic.json"
                    TortaniaTransactionsType.MANUAL ->
                        "templates_v2_tortania_transactions_manual.json"
                }
            )

        restApi.getTortaniaTransactions(type)
    }

    override suspend fun reorderTemplates(dto: ReorderTemplatesRequestDto) {
        autoTestMocker
            .registerPathMock(restApi::reorderTemplates)
            .respondOk(jsonAssetName = "")

        return restApi.reorderTemplates(dto)
    }

    /**
     * page and size are forwarded to restApi but do not change the asset, so every page is set up
     * with the same templates_v2_templates.json.
     */
    override suspend fun getUniformTemplates(page: Int, size: Int) = run {
        autoTestMocker
            .registerPathMock(restApi::getUniformTemplates)
            .respondOk(200, "templates_v2_templates.json")

        restApi.getUniformTemplates(page, size)
    }

    /**
     * This body has no return. The result of restApi.resumeBelnoLor is simply dropped, which fits
     * the Unit return type.
     */
    override suspend fun resumeBelnoLor(templateId: String, dto: ResumeBelnoLorDto) {
        autoTestMocker
            .registerPathMock(restApi::resumeBelnoLor)
            .respondOk(jsonAssetName = "")

        restApi.resumeBelnoLor(templateId, dto)
    }

    override suspend fun checkResumeBelnoLor(templateId: String, value: String) {
        autoTestMocker
            .registerPathMock(restApi::checkResumeBelnoLor)
            .respondOk(jsonAssetName = "")

        restApi.checkResumeBelnoLor(templateId, value)
    }

    /**
     * changeTemplate returns restApi's value, yet its mock is set up the same way as the Unit
     * methods', with only jsonAssetName.
     */
    override suspend fun changeTemplate(templateId: String, dto: ChangeTemplateRequestDto) = run {
        autoTestMocker
            .registerPathMock(restApi::changeTemplate)
            .respondOk(jsonAssetName = "")

        restApi.changeTemplate(templateId, dto)
    }

    override suspend fun createLegacyTemplate(accountId: String, dto: CreateLegacyTemplateRequestDto) = run {
        autoTestMocker
            .registerPathMock(restApi::createLegacyTemplate)
            .respondOk(jsonAssetName = "")

        restApi.createLegacyTemplate(accountId, dto)
    }

    override suspend fun createTemplate(accountId: String, dto: CreateTemplateRequestDto) = run {
        autoTestMocker
            .registerPathMock(restApi::createTemplate)
            .respondOk(jsonAssetName = "")

        restApi.createTemplate(accountId, dto)
    }

    /**
     * This is set up like deleteTemplate, but restApi also receives the TemplateDeleteDto. The dto
     * has no effect on the mock registration.
     */
    override suspend fun deleteTemplateV2(templateId: String, dto: TemplateDeleteDto) {
        autoTestMocker
            .registerPathMock(restApi::deleteTemplateV2)
            .respondOk(jsonAssetName = "")

        restApi.deleteTemplateV2(templateId, dto)
    }
}
