/*
 * Identifiers for template list entries. Each of the four variants exposes a string templateId:
 * two carry template data, and two are singletons with fixed ids.
 */
package ru.telvoro.norvitro.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
sealed class TemplateModelId {

    abstract val templateId: String

    @Immutable
    data class Template(
        override val templateId: String,
        val typeId: Int
    ) : TemplateModelId()

    @Immutable
    data class TemplateV2(
        override val templateId: String,
        val operationSubtype: String,
    ) : TemplateModelId()

    /**
     * This is a singleton with a constant id, so every reference compares equal.
     */
    data object AddFromHistory : TemplateModelId() {
        override val templateId = "AddFromHistoryId"
    }

    data object Bills : TemplateModelId() {
        override val templateId = "BillsId"
    }

}
