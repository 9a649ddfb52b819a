package ru.telvoro.businessmodel.template

import kotlinx.parcelize.Parcelize

/**
 * Данные для создания шаблона пользователем по подтипу операции
 *
 * @property otpSessionId ID OTP сессии
 * @property operationSubtype Подтип операции
 */

@Parcelize
data class TemplateCreateDataByOperationSubtype(
    val otpSessionId: String,
    val operationSubtype: String,
) : TemplateCreateData()
