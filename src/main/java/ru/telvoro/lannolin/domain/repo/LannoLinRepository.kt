package ru.telvoro.lannolin.domain.repo

import ru.telvoro.lannolin.domain.entity.AccrualsInfoEntity

/**
 * Репозиторий для получения количества начислений.
 *
 */
interface LannoLinRepository {
    /**
     * A failed fetch comes back inside the Result, not only as a thrown exception.
     */
    suspend fun fetchAccrualsCount(): Result<AccrualsInfoEntity>
}
