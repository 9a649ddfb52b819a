package ru.telvoro.notification.presentation.ui.compose.internal.data

import androidx.compose.runtime.Stable

import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationData

@Stable
interface TopNotificationData : ViennaNotificationData, BaseNotificationData {
    /**
     * The icon uses Notification.Picture, the same type as the banner picture.
     */
    val icon: Notification.Picture
}
