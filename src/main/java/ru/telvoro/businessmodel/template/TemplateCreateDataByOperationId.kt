package ru.telvoro.businessmodel.template

import kotlinx.parcelize.Parcelize

/**
 * Даннные для создания шаблона по операции
 *
 * @property id ID операции
 * @property typeId ID типа операции
 * @property title Выбранный тип шаблона
 */

@Parcelize
data class TemplateCreateDataByOperationId(
    val id: String,
    val typeId: Int,
    val title: String,
) : TemplateCreateData()
