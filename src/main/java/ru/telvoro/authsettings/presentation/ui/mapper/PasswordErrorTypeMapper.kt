package ru.telvoro.authsettings.presentation.ui.mapper

import ru.telvoro.businessmodel.authentication.password.PasswordErrorType
import ru.telvoro.core.mapper.CoreMapper

/**
 * Интерфейс маппера, предназначенного для преобразования объекта [PasswordErrorType] в [Int].
 */
interface PasswordErrorTypeMapper : CoreMapper<PasswordErrorType, Int>
