/*
 * Renames a server template with one REST call, throwing HttpException on an unsuccessful
 * response.
 */
package app.templates.impl2

import retrofit2.HttpException
import ru.telvoro.valvorio.data.network.api.RestApi
import ru.telvoro.valvorio.data.network.dto.ChangeTemplateRequestDto
import ru.telvoro.valvorio.domain.repo.EditTemplateRepository
import app.network.bridge.DemoRestApi

class EditTemplateRepositoryImpl(
    api: DemoRestApi
) : EditTemplateRepository {

    private val restApi: RestApi = api

    override suspend fun editTemplate(name: String, oldName: String) {
        // The new name is passed both as the call argument and in the body, next to the old name.
        val response = restApi.changeTemplate(name, ChangeTemplateRequestDto(name, oldName))
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }
}
