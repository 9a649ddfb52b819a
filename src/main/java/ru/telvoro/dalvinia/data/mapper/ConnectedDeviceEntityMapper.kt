package ru.telvoro.dalvinia.data.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dalvinia.data.network.dto.ConnectedDeviceDto

import evlaren.device.ConnectedDeviceEntity

/** Маппер для преобразования списка подключенных устройств (DTO -> Entity). */
interface ConnectedDeviceEntityMapper : CoreMapper<List<ConnectedDeviceDto>, List<ConnectedDeviceEntity>>
