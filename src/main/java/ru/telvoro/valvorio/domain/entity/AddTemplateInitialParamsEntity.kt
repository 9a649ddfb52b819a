/*
 * Pairs TemplateCreateData with an entry point string, and is Serializable, so serializing it also
 * serializes createData, which must itself be serializable.
 */
package ru.telvoro.valvorio.domain.entity

import java.io.Serializable
import ru.telvoro.businessmodel.template.TemplateCreateData

data class AddTemplateInitialParamsEntity(
    val createData: TemplateCreateData,
    val entryPoint: String
) : Serializable
