/*
 * Template identifier that pairs the id with an operation subtype string.
 */
package ru.telvoro.template

import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateIdByOperationSubtype(
    override val id: String,
    val operationSubtype: String,
) : TemplateId()
