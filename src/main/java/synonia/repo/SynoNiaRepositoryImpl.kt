/*
 * Implements SynoNiaRepository as a thin pass-through: each suspend method forwards its request
 * entity to the matching RestApi call and returns the result unchanged, with no caching or error
 * handling.
 */
package synonia.repo

import ru.telvoro.synonia.data.network.api.RestApi
import ru.telvoro.synonia.domain.entity.BookIntervalEntity
import ru.telvoro.synonia.domain.entity.CheckMelvoLioRequestRequestEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsRequestEntity
import ru.telvoro.synonia.domain.repo.SynoNiaRepository

internal class SynoNiaRepositoryImpl(private val restApi: RestApi) : SynoNiaRepository {
    override suspend fun bookInterval(bookIntervalEntity: BookIntervalEntity) =
        restApi.bookInterval(bookIntervalEntity)

    /**
     * Interval loading goes through RestApi.getIntervals2.
     */
    override suspend fun loadIntervals(
        getIntervalsRequestEntity: GetIntervalsRequestEntity
    ) =
        restApi.getIntervals2(getIntervalsRequestEntity)

    override suspend fun checkMelvoLio(payload: CheckMelvoLioRequestRequestEntity) =
        restApi.checkMelvoLio(payload)
}
