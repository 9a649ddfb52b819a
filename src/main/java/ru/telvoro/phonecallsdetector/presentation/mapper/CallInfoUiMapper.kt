package ru.telvoro.phonecallsdetector.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.phonecallsdetector.domain.entity.CallInfo
import ru.telvoro.phonecallsdetector.presentation.model.CallInfoModel

/**
 * Маппер объекта типа "CallInfo" (инфо о звонке) в объект, пригодный для отрисовки на экране.
 */
interface CallInfoUiMapper : CoreMapper<CallInfo, CallInfoModel>
