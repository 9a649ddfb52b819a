package ru.telvoro.valvorio.domain.repo

import ru.telvoro.core.model.operation.OperationType

/**
 * The save variants differ in how the operation is identified: not at all, by an operationId
 * string, or by OperationType. Parameter order differs too, since saveTemplateForOperation takes
 * operationType first.
 */
interface AddTemplateRepository {
    /**
     * The only save variant with no operation ID or type.
     */
    suspend fun saveTemplate(templateId: String, templateName: String)

    /**
     * Saves a template remotely with a name
     *
     * @param templateId the template ID
     * @param templateName the template name
     * @param operationId the operation ID
     */
    suspend fun saveTemplateRemotely(
        templateId: String,
        templateName: String,
        operationId: String
    )

    /**
     * Save template for a specific operation.
     *
     * @param templateId the template ID
     * @param templateName the template name
     * @param operationId the operation ID
     */
    suspend fun saveTemplateWithName(
        templateId: String,
        templateName: String,
        operationId: String
    )

    /**
     * Save template for a specific operation type.
     *
     * @param operationType the operation type
     * @param templateId the template ID
     * @param templateName the template name
     */
    suspend fun saveTemplateForOperation(
        operationType: OperationType,
        templateId: String,
        templateName: String
    )
}
