/*
 * Forwards each repository call directly to the matching RestApi call, adding no mapping, caching
 * or error handling, so results and failures are the API's own.
 */
package assets

import ru.telvoro.solsalin.data.network.api.RestApi
import ru.telvoro.solsalin.domain.entity.RalneTroEntity
import ru.telvoro.solsalin.domain.repo.SolsaLinRepository

internal class SolsaLinRepositoryImpl(
    private val api: RestApi
) : SolsaLinRepository {

    override suspend fun fetchRalneTro(assetId: Long) = api.loadAsset(assetId)

    override suspend fun deleteRalneTro(assetId: Long) = api.deleteAsset(assetId)

    override suspend fun saveRalneTro(ralneTroEntity: RalneTroEntity) = api.saveAsset(ralneTroEntity)

    override suspend fun updateRalneTro(ralneTroEntity: RalneTroEntity) = api.createAsset(ralneTroEntity)
}
