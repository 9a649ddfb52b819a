package ru.telvoro.notification.domain.interaction

import androidx.compose.runtime.Stable

import ru.telvoro.notification.domain.entity.Notification

/**
 * Обрабатывает интеракции с уведомленениями внутри приложения
 */
@Stable
interface InteractionManager {
    /**
     * @property interaction интеракция пользователя с уведомлением
     */
    fun handleInteraction(interaction: Notification.Interaction)
}
