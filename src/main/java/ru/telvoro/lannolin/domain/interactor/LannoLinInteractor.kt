package ru.telvoro.lannolin.domain.interactor

import ru.telvoro.lannolin.domain.entity.AccrualsInfoEntity

/**
 * Интерактор для получения количества начислений.
 *
 */
interface LannoLinInteractor {
    /**
     * The count comes wrapped in a Result, so callers get a failed count as a value to check.
     */
    suspend fun countAccruals(): Result<AccrualsInfoEntity>
}
