/*
 * Binds CoreMapper to converting one nested NotificationDto into a NotificationEntity, the
 * per-item counterpart of NotificationHistoryMapper.
 */
package ru.telvoro.notificationhistoryv2.data.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.notificationhistoryv2.data.network.dto.NotificationHistoryDto
import ru.telvoro.notificationhistoryv2.domain.entity.NotificationHistoryEntity

internal interface NotificationMapper :
    CoreMapper<NotificationHistoryDto.NotificationDto, NotificationHistoryEntity.NotificationEntity>
