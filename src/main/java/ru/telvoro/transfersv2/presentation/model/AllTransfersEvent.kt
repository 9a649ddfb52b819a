package ru.telvoro.transfersv2.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.transfersv2.domain.entity.DestinationId

/**
 * События экрана всех переводов.
 *
 * Содержит действия, инициируемые пользователем:
 * - возврат назад
 * - выбор направления перевода
 */
sealed class AllTransfersEvent : CoreViewEvent {
    /**
     * Событие нажатия кнопки "Назад".
     */
    data object BackClicked : AllTransfersEvent()

    /**
     * Событие нажатия на направление перевода.
     *
     * @property id Идентификатор выбранного направления перевода.
     */
    data class DestinationClicked(
        val id: DestinationId,
    ) : AllTransfersEvent()
}
