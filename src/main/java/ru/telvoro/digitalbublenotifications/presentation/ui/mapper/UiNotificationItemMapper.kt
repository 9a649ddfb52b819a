/*
 * Contract for converting a domain notification entity into the NotificationItem model used by the
 * UI layer.
 */
package ru.telvoro.digitalbublenotifications.presentation.ui.mapper

import app.bravitro.notifications.NotificationItem
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.digitalbublenotifications.domain.entity.NotificationsEntity

interface UiNotificationItemMapper : CoreMapper<NotificationsEntity.NotificationEntity, NotificationItem>
