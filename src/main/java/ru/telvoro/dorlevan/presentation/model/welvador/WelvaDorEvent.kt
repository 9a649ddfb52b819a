package ru.telvoro.dorlevan.presentation.model.welvador

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity

/**
 * Событие MVVM для экрана помощи по операции.
 */
interface WelvaDorEvent : CoreViewEvent {

    /** Нажатие на один из сценариев. */
    data class ScenarioClick(val scenario: VeltaNoEntity) : WelvaDorEvent

    /** Нажатие кнопки повтора после ошибки. */
    data object RetryClick : WelvaDorEvent

    /** Нажатие на пункт «Оспорить операцию». */
    data object DisputeClick : WelvaDorEvent

    /** Назад. */
    data object BackClick : WelvaDorEvent
}
