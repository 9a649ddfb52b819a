package ru.telvoro.sso.domain.interactor

import kotlinx.coroutines.flow.Flow

/**
 * Бизнес логика обратного отсчета
 */
interface CountDownTimerStateUseCase {

    /**
     * Возвращает состояние обратного отчета
     */
    fun getTimerState(millis: Long): Flow<String>

}
