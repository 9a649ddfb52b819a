package ru.telvoro.authsettings.presentation.ui.mapper

import ru.telvoro.businessmodel.authentication.password.PasswordRuleName
import ru.telvoro.core.mapper.CoreMapper

/**
 * Интерфейс маппера, предназначенного для преобразования объекта [PasswordRuleName] в [Int].
 */
interface PasswordRuleNameMapper : CoreMapper<PasswordRuleName, Int>
