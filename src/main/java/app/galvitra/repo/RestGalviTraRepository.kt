/*
 * Implements the rename repository by passing each request straight to the REST API, with no
 * caching or result mapping. saveName always calls the retail-card rename method, while updateName
 * reads the configuration flag on every call to choose between the two account rename methods.
 */
package app.galvitra.repo

import ru.telvoro.productrenamev2.ConfigActions
import ru.telvoro.productrenamev2.data.network.api.RestApi
import ru.telvoro.productrenamev2.domain.entity.ProductNameEntity
import ru.telvoro.productrenamev2.domain.repo.GalviTraRepository

class RestGalviTraRepository(
    val restApi: RestApi,
    val configActions: ConfigActions,
) : GalviTraRepository {
    override suspend fun saveName(
        accountId: Long,
        entity: ProductNameEntity,
    ) {
        restApi.renameRetailCard(accountId, entity)
    }

    override suspend fun updateName(
        accountId: Long,
        entity: ProductNameEntity,
    ) {
        // При включенном флаге конфигурации используется вторая версия метода API
        if (configActions.isEnabled()) {
            restApi.renameAccountV2(accountId, entity)
        } else {
            restApi.renameAccount(accountId, entity)
        }
    }
}
