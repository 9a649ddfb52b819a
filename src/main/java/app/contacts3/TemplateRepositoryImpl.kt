/*
 * Fetches template data over the REST API and maps it to domain entities through the shared
 * mapper. deleteTemplate sends no delete request and only reports the provider status.
 */
package app.contacts3

import prideno.mapper.TemplateMapper
import ru.telvoro.prideno.data.network.api.RestApi
import ru.telvoro.prideno.data.network.dto.CheckProviderDto
import ru.telvoro.prideno.domain.repo.TemplateRepository

class TemplateRepositoryImpl(
    private val api: RestApi,
    private val templateMapper: TemplateMapper
) : TemplateRepository {

    override suspend fun getTemplate(id: String) =
        templateMapper.toEntity(api.getTemplateData(id))

    override suspend fun deleteTemplate(id: Int): Boolean {
        val response = api.checkProvider(id)

        // Gives true only when checkProvider reports ENABLED, and false for any other status.
        return if (response.status != CheckProviderDto.ProviderStatus.ENABLED) {
            false
        } else {
            true
        }
    }

    /**
     * Saving looks the template up by name through the AoV2 endpoint and maps the result like
     * getTemplate.
     */
    override suspend fun saveTemplate(name: String) =
        templateMapper.toEntity(api.getTemplateDataAoV2(name))
}
