package ru.telvoro.phonecallsdetector.data.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.phonecallsdetector.data.database.dto.CallDbEntity
import ru.telvoro.phonecallsdetector.data.network.dto.CallLogRequestDto

/**
 * Маппер для конвертации [CallDbEntity] в [CallLogRequestDto].
 */
interface CallLogDtoMapper :
    CoreMapper<CallDbEntity, CallLogRequestDto>
