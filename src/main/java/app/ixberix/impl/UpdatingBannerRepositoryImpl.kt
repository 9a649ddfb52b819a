/*
 * Keeps one banner content fetched from the server in memory and returns it on later calls. The
 * mutex makes concurrent calls wait, so only one fetch runs at a time.
 */
package app.ixberix.impl

import app.concurrency.MutexFactory
import ixberix.DemoSwitchingRestApi
import kotlinx.coroutines.sync.withLock
import ru.telvoro.ixberix.domain.entity.BannerContentEntity
import ru.telvoro.ixberix.domain.repo.UpdatingBannerRepository

/**
 * Реализация соответствующего интерфейса.
 * Позволяет обновить информацию о баннере.
 *
 * @param restApi для взаимодействия с сервером
 */
internal class UpdatingBannerRepositoryImpl(
    private val restApi: DemoSwitchingRestApi
) : UpdatingBannerRepository {

    private var cachedBanner: BannerContentEntity? = null
    private val mutex = MutexFactory.createMutex()

    override suspend fun updateBanner(force: Boolean): BannerContentEntity =
        mutex.withLock {
            // When force is true, the cache is skipped and the fresh result replaces it. If the
            // request throws, the old value stays cached.
            cachedBanner?.takeIf { !force } ?: restApi
                .getBannerContent()
                .also { cachedBanner = it }
        }

}
