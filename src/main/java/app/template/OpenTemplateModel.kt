/*
 * Immutable data for opening a template; only iconUrl may be null.
 */
package app.template

import ru.telvoro.template.TemplateIdByOperationSubtype

data class OpenTemplateModel(
    val templateId: TemplateIdByOperationSubtype,
    val iconUrl: String?,
    val entryPoint: ViewMode,
    val templateName: String,
    val isAutomatic: Boolean
)
