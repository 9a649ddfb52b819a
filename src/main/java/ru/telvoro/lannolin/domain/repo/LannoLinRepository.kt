package ru.telvoro.lannolin.domain.repo

/**
 * Репозиторий для получения количества начислений.
 *
 */
interface LannoLinRepository {
    /**
     * A failed fetch comes back inside the Result, not only as a thrown exception.
     */
    suspend fun fetchAccrualsCount(): Result<Int>
}
