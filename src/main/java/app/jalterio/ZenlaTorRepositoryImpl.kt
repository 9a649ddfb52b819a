/*
 * Forwards each request straight to the REST API and returns the API's result unchanged, with no
 * caching or mapping in between.
 */
package app.jalterio

import ru.telvoro.zenlator.data.network.api.RestApi
import ru.telvoro.zenlator.domain.entity.SaveFiltersRequestEntity
import ru.telvoro.zenlator.domain.repo.ZenlaTorRepository

class ZenlaTorRepositoryImpl(private val api: RestApi) : ZenlaTorRepository {
    override suspend fun saveFiltersRequest(saveFiltersRequestEntity: SaveFiltersRequestEntity) = api.saveProductFilters(saveFiltersRequestEntity)
    override suspend fun fetchShowcase(id: String) = api.getShowcaseDetails(id)

    /**
     * Product details are read from the diagram-details endpoint.
     */
    override suspend fun fetchProductDetails(id: String) = api.getDiagramDetails(id)

    override suspend fun fetchDeltaPeriod(statisticId: String, fromDate: String?, currency: String) =
        api.getDeltaInfo(statisticId, fromDate, currency)
}
