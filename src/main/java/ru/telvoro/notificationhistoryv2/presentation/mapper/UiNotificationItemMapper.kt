/*
 * Declares the conversion of one domain notification entity into a UI notification list item; its
 * output type is the notification row, never a date separator.
 */
package ru.telvoro.notificationhistoryv2.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.notificationhistoryv2.domain.entity.NotificationHistoryEntity
import ru.telvoro.notificationhistoryv2.presentation.model.UiNotificationItem

interface UiNotificationItemMapper : CoreMapper<NotificationHistoryEntity.NotificationEntity, UiNotificationItem.Notification>
