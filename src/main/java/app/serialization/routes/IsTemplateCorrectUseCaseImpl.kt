/*
 * Treats a template as correct unless its type id maps to a domestic or foreign currency transfer
 * operation, which are the only two types rejected.
 */
package app.serialization.routes

import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.template.TemplateIdByOperationTypeId
import ru.telvoro.valvorio.domain.interactor.IsTemplateCorrectUseCase

class IsTemplateCorrectUseCaseImpl : IsTemplateCorrectUseCase {
    override fun isTemplateCorrect(templateId: TemplateIdByOperationTypeId): Boolean = when (OperationType.getById(templateId.typeId)) {
        OperationType.DOMESTIC_CURRENCY_TRANSFER,
        OperationType.FOREIGN_CURRENCY_TRANSFER,
        -> false

        else -> true
    }
}
