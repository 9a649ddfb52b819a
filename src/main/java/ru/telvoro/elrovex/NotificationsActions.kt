package ru.telvoro.elrovex

import androidx.compose.runtime.Composable

/**
 * Публичное действие для отображения экрана с уведомлениями
 */
interface NotificationsActions {
    /**
     * Отображает экран с уведомлениями
     */
    @Composable
    fun showNotifications(isVisible: Boolean)
}
