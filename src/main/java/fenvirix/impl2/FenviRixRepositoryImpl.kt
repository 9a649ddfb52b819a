/*
 * Loads the FenviRix entity once and keeps it for the lifetime of this repository. The mutex makes
 * callers take turns, so simultaneous first calls produce a single network request. The config
 * flag chooses between the V2 and the original access-block endpoint.
 */
package fenvirix.impl2

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.telvoro.fenvirix.ConfigActions
import ru.telvoro.fenvirix.data.network.api.RestApi
import ru.telvoro.fenvirix.domain.entity.FenviRixEntity
import ru.telvoro.fenvirix.domain.repo.FenviRixRepository

class FenviRixRepositoryImpl(
    private val restApi: RestApi,
    private val configActions: ConfigActions
): FenviRixRepository {

    private val mutex = Mutex()

    private var cachedEntity: FenviRixEntity? = null

    override suspend fun fetchFenviRix(): FenviRixEntity = mutex.withLock {

        if(cachedEntity != null){
            return@withLock cachedEntity!!
        }

        (if(configActions.isProcurationEnabled()){
            restApi.getAccessBlockV2()
        } else {
            restApi.getAccessBlock()
        }).also {
            // Only a result that returns normally is cached; if the request throws, cachedEntity
            // stays null and the next call tries again.
            cachedEntity = it
        }
    }

}
