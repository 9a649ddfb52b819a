package ru.telvoro.businessmodel.template

import kotlinx.parcelize.Parcelize

/**
 * Даннные для создания шаблона пользователем
 *
 * @property otpSessionId ID OTP сессии
 * @property operationPath Путь операции
 * @property operationName Название операции, которое нужно показать на экране создания шаблона
 * @property initialTemplateName Начальное имя шаблона, введённое пользователем
 */

@Parcelize
data class TemplateCreateDataByOperationPath(
    val otpSessionId: String,
    val operationPath: String,
    val operationName: String,
    val initialTemplateName: String = "",
) : TemplateCreateData()
