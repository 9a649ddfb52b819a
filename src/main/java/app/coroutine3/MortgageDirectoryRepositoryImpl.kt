/*
 * Serves two directory lists, activity areas and pledge regions. Each is read from the cache first
 * and fetched from the REST API only on a miss, and each fetched response is stored back in the
 * cache.
 */
package app.coroutine3

import ru.telvoro.sybeza.data.cache.DirectoryCache
import ru.telvoro.sybeza.data.network.api.RestApi
import ru.telvoro.sybeza.domain.entity.MortgageDirectoryActivityAreasEntity
import ru.telvoro.sybeza.domain.entity.MortgageDirectoryPledgeRegionsEntity
import ru.telvoro.sybeza.domain.repo.MortgageDirectoryRepository

internal class MortgageDirectoryRepositoryImpl(
    private val api: RestApi,
    private val directoryCache: DirectoryCache
) : MortgageDirectoryRepository {

    // Загрузить справочники
    override suspend fun getDirectories(): MortgageDirectoryActivityAreasEntity =
        directoryCache.getActivityAreas() ?: requestActivityAreas()

    // Загрузить данные для справочников
    override suspend fun loadDirectoryData(): MortgageDirectoryPledgeRegionsEntity =
        directoryCache.getPledgeRegions() ?: requestDirectoryData()


    /**
     * Reads only the cache, so it returns null until loadDirectoryData or a save has filled it.
     */
    override fun getPledgeRegions(): MortgageDirectoryPledgeRegionsEntity? =
        directoryCache.getPledgeRegions()

    private suspend fun requestActivityAreas(): MortgageDirectoryActivityAreasEntity {
        val response = api.getActivityAreas()
        // Saving before returning makes later getDirectories calls hit the cache instead of the
        // network.
        directoryCache.saveActivityAreas(response)
        return response
    }

    private suspend fun requestDirectoryData(): MortgageDirectoryPledgeRegionsEntity {
        val response = api.getRegions()
        directoryCache.savePledgeRegions(response)
        return response
    }
}
