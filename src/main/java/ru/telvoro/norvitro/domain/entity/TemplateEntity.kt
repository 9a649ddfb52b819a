/*
 * Holds one template's display and operation fields; statusInfo may be null, so readers must
 * handle a missing status.
 */
package ru.telvoro.norvitro.domain.entity

data class TemplateEntity(
    val id: String,
    val name: String,
    val iconUrl: String,
    val operationSubtypeId: Int,
    val operationSubtype: String,
    val isAutomatic: Boolean,
    val statusInfo: TemplateStatusInfoEntity?,
) {
    /**
     * Pairs an active flag with a cause that may be null whatever isActive holds.
     */
    data class TemplateStatusInfoEntity(
        val isActive: Boolean,
        val cause: String?,
    )
}
