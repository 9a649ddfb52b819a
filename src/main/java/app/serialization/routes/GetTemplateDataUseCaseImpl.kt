/*
 * Builds a template's request path from its operation type and template id, then fetches the
 * template through the repository and wraps the result in a TemplateDataEntity.
 */
package app.serialization.routes

import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.template.TemplateIdByOperationTypeId
import ru.telvoro.valvorio.domain.entity.TemplateDataEntity
import ru.telvoro.valvorio.domain.interactor.GetTemplateDataUseCase
import ru.telvoro.valvorio.domain.repo.TemplatesRepository

class GetTemplateDataUseCaseImpl constructor(private val templatesRepository: TemplatesRepository) : GetTemplateDataUseCase {
    override suspend fun getTemplateData(templateIdByOperationTypeId: TemplateIdByOperationTypeId): TemplateDataEntity {
        val opCode = templateIdByOperationTypeId.typeId
        val operationType = OperationType.getById(opCode)
        val templateId = templateIdByOperationTypeId.id.toInt()
        // A blank action or type is dropped from the path, so base "a", action "" and type "b"
        // with id 7 give "a/b/template/7".
        val urlParams = listOfNotNull(operationType.base, operationType.action.takeIf { it.isNotBlank() }, operationType.type.takeIf { it.isNotBlank() })
        val url = "${urlParams.joinToString("/")}/template/$templateId"
        return TemplateDataEntity(templatesRepository.getTemplate(url))
    }
}
