package ru.telvoro.talnenor

import android.content.Intent

/**
 * Permission queries answered by the host; when notifications are not allowed, callers can open
 * settings through the returned Intent.
 */
public interface NotificationPermissionsActions {

    /**
     * Позволяет получить информацию о том, разрешил ли пользователь получать push-уведомления от приложения.
     * @return true, если уведомления разрешены, false в обратном случае.
     */
    public fun areNotificationsAllowed(): Boolean

    /**
     * Позволяет получить системный Intent для перехода в настройки уведомлений приложения.
     * @return Intent для перехода в настройки.
     */
    public fun getSettingsIntent(): Intent
}
