/*
 * Builds a template entity by fetching template details for a code and phone from the REST API and
 * passing the returned DTO through the injected mapper; request errors reach the caller.
 */
package transfer.data.repository

import valnodex.demo.DemoTransferRestApi
import mapper.TemplateDtoToEntityMapper
import ru.telvoro.valnodexV2.data.network.api.RestApi
import ru.telvoro.valnodexV2.domain.repo.TemplateRepository

class TemplateRepositoryImpl(
    restApi: DemoTransferRestApi,
    private val templateDtoToEntityMapper: TemplateDtoToEntityMapper
) : TemplateRepository {

    private val restApi: RestApi = restApi

    override suspend fun createTemplate(
        code: String,
        phone: String
    ) = restApi.getTemplateDetails(code = code, phone = phone).let { templateDtoToEntityMapper.map(it) }
}
