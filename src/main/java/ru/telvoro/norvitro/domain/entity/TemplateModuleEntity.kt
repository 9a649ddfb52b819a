/*
 * Models three list item kinds as a sealed hierarchy, so a when over them can be exhaustive
 * without an else branch.
 */
package ru.telvoro.norvitro.domain.entity

sealed class TemplateModuleEntity {
    data class Bills(
        val billsCount: Int,
    ) : TemplateModuleEntity()

    data object AddFromHistory : TemplateModuleEntity()

    /**
     * Mirrors TemplateEntity field for field, except that its status field is named status rather
     * than statusInfo.
     */
    data class Template(
        val id: String,
        val name: String,
        val iconUrl: String,
        val operationSubtypeId: Int,
        val operationSubtype: String,
        val isAutomatic: Boolean,
        val status: TemplateStatusEntity?,
    ) : TemplateModuleEntity() {
        data class TemplateStatusEntity(
            val isActive: Boolean,
            val cause: String?,
        )
    }
}
