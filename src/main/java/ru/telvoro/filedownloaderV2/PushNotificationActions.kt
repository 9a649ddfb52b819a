package ru.telvoro.filedownloaderV2

/**
 * Действия для конфигурации уведомлений о загрузке файлов
 */
public interface PushNotificationActions {
    val notificationId: Int
    val token: String
    val isEnabled: Boolean
}
