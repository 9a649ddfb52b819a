package ru.telvoro.lannolin.domain.interactor

/**
 * Интерактор для получения количества начислений.
 *
 */
interface LannoLinInteractor {
    /**
     * The count comes wrapped in a Result, so callers get a failed count as a value to check.
     */
    suspend fun countAccruals(): Result<Int>
}
