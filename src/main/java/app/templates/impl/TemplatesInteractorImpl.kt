/*
 * Implements the templates interactor as a thin layer that forwards reads, refreshes, saves and
 * deletion observations to injected use cases and repositories. Its one piece of branching logic,
 * setTemplateFavorite, deletes a template. It resolves a path through the aggregation interactor,
 * then picks a repository delete call from the kind of id, the operation's C2C status and the
 * favorite flag.
 */
package app.templates.impl

import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.template.TemplateId
import ru.telvoro.template.TemplateIdByOperationSubtype
import ru.telvoro.template.TemplateIdByOperationTypeId
import ru.telvoro.valvorio.domain.interactor.DeleteTemplateIdUseCase
import ru.telvoro.valvorio.domain.interactor.GetTemplateDataUseCase
import ru.telvoro.valvorio.domain.interactor.IsTemplateCorrectUseCase
import ru.telvoro.valvorio.domain.interactor.RefreshTemplatesUseCase
import ru.telvoro.valvorio.domain.interactor.RefreshWidgetUseCase
import ru.telvoro.valvorio.domain.interactor.TemplatesAggregationInteractor
import ru.telvoro.valvorio.domain.interactor.TemplatesInteractor
import ru.telvoro.valvorio.domain.repo.DeleteTemplateRepository
import ru.telvoro.valvorio.domain.repo.TemplatesRepository

class TemplatesInteractorImpl(
    private val templatesRepository: TemplatesRepository,
    private val deleteTemplateRepository: DeleteTemplateRepository,
    private val getTemplateDataUseCase: GetTemplateDataUseCase,
    private val refreshWidgetUseCase: RefreshWidgetUseCase,
    private val refreshTemplatesUseCase: RefreshTemplatesUseCase,
    private val isTemplateCorrectUseCase: IsTemplateCorrectUseCase,
    private val templatesAggregationInteractor: TemplatesAggregationInteractor,
    private val deleteTemplateIdUseCase: DeleteTemplateIdUseCase,
) : TemplatesInteractor {

    /**
     * Returns whatever the use case returns, and a null result passes through unchanged.
     */
    override suspend fun getTemplate(data: TemplateIdByOperationTypeId): MinimalTemplateData? {
        return getTemplateDataUseCase.getTemplateData(data)
    }

    override fun hasTemplate(templateId: TemplateIdByOperationTypeId): Boolean {
        return isTemplateCorrectUseCase.isTemplateCorrect(templateId)
    }

    override suspend fun getTemplateList(): List<MinimalTemplateData> {
        // Makes one request with pageCount 1000 and returns that single page as the whole list.
        val page = templatesRepository.getTemplatesPage(pageCount = 1000)
        return page
    }

    /**
     * Loading templates here means refreshing the widget, and nothing is returned to the caller.
     */
    override suspend fun loadTemplates() {
        refreshWidgetUseCase.refreshWidget()
    }

    override fun observeTemplateUpdates(): Flow<List<MinimalTemplateData>> {
        return refreshTemplatesUseCase.observeTemplates()
    }

    /**
     * Every branch issues a delete through deleteTemplateRepository. For subtype-based ids,
     * favorite picks the automatic registry and, for non-C2C subtypes, the by-key delete instead
     * of by-name.
     */
    override suspend fun setTemplateFavorite(data: TemplateId, favorite: Boolean) {
        when (data) {
            is TemplateIdByOperationTypeId -> {
                val operationTypeId = data.typeId
                // The numeric type id is resolved to an OperationType, and its name is used as the
                // registry lookup key in the C2C branch.
                val operationType = OperationType.getById(operationTypeId)
                // C2C types are deleted by id under the path of their tortania operation; other
                // types are deleted by operation type.
                if (operationType.isC2C()) {
                    // Uses only the non-automatic registry here. A missing API throws
                    // TemplateProcessorNotFound before any delete runs.
                    val path = templatesAggregationInteractor.getTortaniaOperation(
                        operationType = operationType.name,
                        isAutomatic = false
                    ).path
                    deleteTemplateRepository.deleteTemplateById(
                        id = data.id,
                        path = path,
                    )
                } else {
                    // Resolves the OperationType again from the same id, so it equals
                    // operationType above.
                    deleteTemplateRepository.deleteTemplateForOperation(
                        data.id,
                        operation = OperationType.getById(operationTypeId)
                    )
                }
            }

            is TemplateIdByOperationSubtype -> {
                val operationSubtype = data.operationSubtype
                // Resolved before the C2C check, so a missing API throws even for subtypes later
                // deleted by id. favorite true selects the automatic registry and its path.
                val tortaniaOperation = templatesAggregationInteractor.getTortaniaOperation(
                    operationType = operationSubtype,
                    isAutomatic = favorite
                )
                // Maps the subtype string to the enum to test c2cGroup membership. C2C subtypes
                // are deleted by id whatever favorite is.
                val byName = TransactionOperationSubtype.getByName(operationSubtype)
                if (byName in TransactionOperationSubtype.c2cGroup) {
                    deleteTemplateRepository.deleteTemplateById(
                        id = data.id,
                        path = tortaniaOperation.path,
                    )
                } else if (favorite) {
                    // Non-C2C with favorite true: deletes by key under the automatic operation's
                    // path.
                    deleteTemplateRepository.deleteTemplateByKey(
                        id = data.id,
                        path = tortaniaOperation.path,
                    )
                } else {
                    // Non-C2C with favorite false: deletes by name under the general registry's
                    // path.
                    deleteTemplateRepository.deleteTemplateByName(
                        id = data.id,
                        path = tortaniaOperation.path,
                    )
                }
            }
        }
    }

    /**
     * Passes the list straight to the repository.
     */
    override suspend fun saveTemplates(templates: ArrayList<TemplateDto>) {
        templatesRepository.saveTemplates(templates)
    }

    override fun observeTemplates(): Flow<TemplateIdByOperationTypeId?> {
        // Emits what the deletion use case publishes, and clearTemplates passes null to that same
        // use case.
        return deleteTemplateIdUseCase.observeDeletion()
    }

    override fun clearTemplates() {
        // Passes null rather than a template id to the deletion use case.
        deleteTemplateIdUseCase.deleteTemplate(null)
    }
}
