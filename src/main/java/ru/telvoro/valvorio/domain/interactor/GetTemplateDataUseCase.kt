package ru.telvoro.valvorio.domain.interactor

import ru.telvoro.valvorio.domain.entity.TemplateDataEntity
import ru.telvoro.template.TemplateIdByOperationTypeId

/**
 * Use case for getting template data.
 */
interface GetTemplateDataUseCase {
    /**
     * Gets template data for the specified operation type ID.
     *
     * @param operationTypeId the operation type ID.
     */
    suspend fun getTemplateData(operationTypeId: TemplateIdByOperationTypeId): TemplateDataEntity

}
