package ru.telvoro.sso.domain.interactor

import flow.FlowProducer

/**
 * Бизнес логика обратного отсчета
 */
interface CountDownTimerStateUseCase {

    /**
     * Возвращает состояние обратного отчета
     */
    fun getTimerState(millis: Long): FlowProducer

}
