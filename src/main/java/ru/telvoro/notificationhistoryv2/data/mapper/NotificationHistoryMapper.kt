/*
 * Binds CoreMapper to converting a whole NotificationHistoryDto network response into a
 * NotificationHistoryEntity page; visible only inside this module.
 */
package ru.telvoro.notificationhistoryv2.data.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.notificationhistoryv2.data.network.dto.NotificationHistoryDto
import ru.telvoro.notificationhistoryv2.domain.entity.NotificationHistoryEntity

internal interface NotificationHistoryMapper :
    CoreMapper<NotificationHistoryDto, NotificationHistoryEntity>
