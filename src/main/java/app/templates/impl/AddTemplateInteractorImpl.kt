/*
 * Validates, creates and finalizes payment templates, mostly by delegating to injected use cases.
 * addTemplate reads the create data from the initial params and branches on its kind: operation
 * id, operation path or operation subtype. Each branch ends in one of four repository save calls,
 * and several first resolve an otpId through getTortaniaOperation on the aggregation interactor.
 * validateTemplateName and handleAddResult forward their argument unchanged, and resetAddTemplate
 * only refreshes the widget.
 */
package app.templates.impl

import ru.telvoro.businessmodel.template.TemplateCreateDataByOperationId
import ru.telvoro.businessmodel.template.TemplateCreateDataByOperationPath
import ru.telvoro.businessmodel.template.TemplateCreateDataByOperationSubtype
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.valvorio.domain.entity.AddTemplateInitialParamsEntity
import ru.telvoro.valvorio.domain.entity.AddTemplateResult
import ru.telvoro.valvorio.domain.interactor.AddTemplateInteractor
import ru.telvoro.valvorio.domain.interactor.CheckTemplateNameUseCase
import ru.telvoro.valvorio.domain.interactor.OnAddTemplateResultUseCase
import ru.telvoro.valvorio.domain.interactor.RefreshWidgetUseCase
import ru.telvoro.valvorio.domain.interactor.TemplateNameIsValidResult
import ru.telvoro.valvorio.domain.interactor.TemplatesAggregationInteractor
import ru.telvoro.valvorio.domain.repo.AddTemplateRepository

internal class AddTemplateInteractorImpl(
    private val checkTemplateNameUseCase: CheckTemplateNameUseCase,
    private val addTemplateRepository: AddTemplateRepository,
    private val addTemplateInitialParamsEntity: AddTemplateInitialParamsEntity,
    private val refreshWidgetUseCase: RefreshWidgetUseCase,
    private val aggregationInteractor: TemplatesAggregationInteractor,
    private val onAddTemplateResultUseCase: OnAddTemplateResultUseCase
) : AddTemplateInteractor {

    override fun validateTemplateName(templateName: String): TemplateNameIsValidResult {
        return checkTemplateNameUseCase.checkTemplateName(templateName)
    }

    override suspend fun handleAddResult(result: AddTemplateResult) {
        onAddTemplateResultUseCase.onAddTemplateResult(result)
    }

    override suspend fun addTemplate(templateName: String) {
        // A blank name throws IllegalArgumentException before any lookup or save happens.
        require(templateName.isNotBlank())
        // The save route depends on which kind of create data the screen was opened with.
        when (val createData = addTemplateInitialParamsEntity.createData) {
            is TemplateCreateDataByOperationId -> {
                val operationId = OperationType.getById(createData.operationId)
                // Only this branch trims the name; the path and subtype branches pass templateName
                // as given, surrounding spaces included.
                val name = templateName.trim()
                // For C2C, the remote save needs the otpId of the tortania operation, which is
                // looked up by the enum's name.
                if (operationId.isC2C()) {
                    val tortaniaOperation = aggregationInteractor
                        .getTortaniaOperation(
                            operationPath = operationId.name,
                            isError = false
                        )
                    addTemplateRepository.saveTemplateRemotely(
                        otpId = tortaniaOperation.otpId,
                        otpSessionId = createData.otpSessionId,
                        templateName = name
                    )
                } else if (operationId == OperationType.RUBLE_TRANSFER || operationId == OperationType.RUR_TAX_PAYMENT) {
                    // Ruble transfers and tax payments are saved by session id and name alone,
                    // with no operation type.
                    addTemplateRepository.saveTemplate(
                        otpSessionId = createData.otpSessionId,
                        templateName = name
                    )
                } else {
                    // Every other operation id is saved with its resolved OperationType passed
                    // along.
                    addTemplateRepository.saveTemplateForOperation(
                        operationType = operationId,
                        otpSessionId = createData.otpSessionId,
                        templateName = name
                    )
                }
            }
            is TemplateCreateDataByOperationPath -> {
                // A name that getByName does not recognize falls back to UNKNOWN, so the checks
                // below always have a subtype to test.
                val operation = TransactionOperationSubtype.getByName(createData.operationName)
                    ?: TransactionOperationSubtype.UNKNOWN
                // Group checks run in order: c2c first, then SBP and internal phone transfers,
                // then everything else.
                when {
                    operation in TransactionOperationSubtype.c2cGroup -> {
                        // For c2c subtypes the stored operation path itself is used as otpId,
                        // whereas the operation-id branch looks the otpId up.
                        addTemplateRepository.saveTemplateRemotely(
                            otpId = createData.operationPath,
                            otpSessionId = createData.otpSessionId,
                            templateName = templateName
                        )
                    }
                    operation in TransactionOperationSubtype.sbpGroup
                            || operation in TransactionOperationSubtype.internalPhoneTransfersGroup -> {
                        // The lookup key is the subtype's enum name, not the stored path, and the
                        // returned otpId replaces the path when saving.
                        val tortaniaOperation = aggregationInteractor
                            .getTortaniaOperation(
                                operationPath = operation.name,
                                isError = false
                            )
                        addTemplateRepository.saveTemplateWithName(
                            path = tortaniaOperation.otpId,
                            otpSessionId = createData.otpSessionId,
                            templateName = templateName
                        )
                    }
                    else -> {
                        // Any other subtype, UNKNOWN included unless it sits in a group above, is
                        // saved under the stored operation path directly.
                        addTemplateRepository.saveTemplateWithName(
                            path = createData.operationPath,
                            otpSessionId = createData.otpSessionId,
                            templateName = templateName
                        )
                    }
                }
            }
            is TemplateCreateDataByOperationSubtype -> {
                // Here the stored subtype string itself is the lookup key, and the resolved otpId
                // becomes the save path.
                val tortaniaOperation = aggregationInteractor
                    .getTortaniaOperation(
                        operationPath = createData.operationSubtype,
                        isError = false
                    )
                addTemplateRepository.saveTemplateWithName(
                    path = tortaniaOperation.otpId,
                    otpSessionId = createData.otpSessionId,
                    templateName = templateName
                )
            }
        }
    }

    /**
     * Only the widget is refreshed; this class holds no template state that would need clearing.
     */
    override suspend fun resetAddTemplate() {
        refreshWidgetUseCase.refreshWidget()
    }
}
