package ru.telvoro.valvorio.domain.repo

import ru.telvoro.core.model.operation.OperationType

interface DeleteTemplateRepository {
    /**
     * Delete template by template ID
     *
     * @param templateId the template ID
     * @param operationId the operation ID
     */
    suspend fun deleteTemplateById(
        templateId: String,
        operationId: String
    )

    /**
     * Delete template by key (template ID)
     *
     * @param key the template key/ID
     * @param operationId the operation ID
     */
    suspend fun deleteTemplateByKey(
        key: String,
        operationId: String
    )

    /**
     * Identifies the template by name instead of ID, still paired with operationId.
     */
    suspend fun deleteTemplateByName(
        templateName: String,
        operationId: String
    )


    /**
     * Takes OperationType instead of an operationId string, with templateId first.
     */
    suspend fun deleteTemplateForOperation(
        templateId: String,
        operation: OperationType
    )
}
