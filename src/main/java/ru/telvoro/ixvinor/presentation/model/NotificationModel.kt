package ru.telvoro.ixvinor.presentation.model

import androidx.annotation.StringRes

/**
 * @param phoneNotification Включены ли уведомления по телефону
 * @param isPhoneEnabled Доступен ли переключение уведомлений по телефону
 * @param emailNotification Включены ли уведомления по почте
 * @param isEmailEnabled Доступен ли переключение уведомлений по почте
 * @param missingUserInfo Строковый ресурс с текстом о недостающих данных пользователя
 */
data class NotificationModel(
    val stateNotification: StateNotification,
    val phone: String?,
    val phoneNotification: Boolean,
    val isPhoneEnabled: Boolean,
    val email: String,
    val emailNotification: Boolean,
    val isEmailEnabled: Boolean,
    @StringRes
    val missingUserInfo: Int
)
