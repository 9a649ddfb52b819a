/*
 * The repository fetch returns the RestApi getGalroDexInfo result directly, with no caching or
 * mapping.
 */
package vellavio.repository

import ru.telvoro.vellavio.data.network.api.RestApi
import ru.telvoro.vellavio.domain.repo.VellaVioRepository

class VellaVioRepositoryImpl(
    private val api: RestApi
) : VellaVioRepository {
    override suspend fun fetch() =
        api.getGalroDexInfo()
}
