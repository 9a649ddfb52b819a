/*
 * Template identifier that pairs the id with an integer operation type.
 */
package ru.telvoro.template

import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateIdByOperationTypeId(
    override val id: String,
    val typeId: Int,
) : TemplateId()
