/*
 * Implements LannoLinApi by getting the interactor from the supplied function on every call and
 * unwrapping countAccruals with getOrThrow, so a failure reaches the caller as an exception.
 */
package lannolin

import ru.telvoro.lannolin.LannoLinApi
import ru.telvoro.lannolin.domain.entity.AccrualsInfoEntity
import ru.telvoro.lannolin.domain.interactor.LannoLinInteractor

class LannoLinProvider(
    private val interactor: () -> LannoLinInteractor
) : LannoLinApi {
    override suspend fun getAccrualsInfo(): AccrualsInfoEntity {
        return interactor.invoke().countAccruals().getOrThrow()
    }
}
