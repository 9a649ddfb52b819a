package ru.telvoro.valvorio.domain.interactor

import ru.telvoro.template.TemplateIdByOperationTypeId

/**
 * Use case for checking if templates are correct.
 */
interface IsTemplateCorrectUseCase {
    /**
     * Checks if templates are correct for the specified operation type ID.
     *
     * @param operationTypeId the operation type ID.
     * @return true if templates are correct, false otherwise.
     */
    fun isTemplateCorrect(operationTypeId: TemplateIdByOperationTypeId): Boolean
}
