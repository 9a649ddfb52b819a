/*
 * Exposes an AutoTestRestApi through the RestApi interface, so every suggest call goes through its
 * mock registration.
 */
package app.api

import ru.telvoro.soldetra.data.network.api.RestApi
import ru.telvoro.soldetra.domain.entity.SuggestionRequestEntity

internal class RestApiWrapper(private val restApi: AutoTestRestApi) : RestApi {
    override suspend fun suggest(
        pageId: String,
        entity: SuggestionRequestEntity
    ) = restApi.suggest(pageId, entity)
}
