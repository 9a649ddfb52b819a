/*
 * Handles taps on template widgets by dispatching on the kind of template identifier.
 * Type-identified templates either load stored operation data for an app action or open a router
 * screen chosen by operation type. Subtype-identified templates are wrapped in an
 * OpenTemplateModel marked as a widget entry and passed to aggregation. canHandleClick gates the
 * first kind on the interactor's check and always accepts the second.
 */
package app.templates.impl

import app.template.OpenTemplateModel
import app.template.ViewMode
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.template.TemplateId
import ru.telvoro.template.TemplateIdByOperationSubtype
import ru.telvoro.template.TemplateIdByOperationTypeId
import ru.telvoro.valvorio.AppActions
import ru.telvoro.valvorio.domain.interactor.TemplatesAggregationInteractor
import ru.telvoro.valvorio.domain.interactor.WidgetClickHandler
import ru.telvoro.valvorio.domain.interactor.WidgetInteractor
import ru.telvoro.valvorio.presentation.navigation.Router

class TemplateWidgetClickHandler(
    val router: Router,
    val interactor: WidgetInteractor,
    val templatesAggregationInteractor: TemplatesAggregationInteractor,
    val appActions: AppActions
): WidgetClickHandler {
    override suspend fun handleWidgetClick(
        id: TemplateId,
        iconUrl: String?,
        templateName: String,
        isAutomatic: Boolean
    ) {
        when (id) {
            is TemplateIdByOperationTypeId -> openOperationTemplate(id, iconUrl)

            is TemplateIdByOperationSubtype -> {
                val template = OpenTemplateModel(
                    templateId = id,
                    iconUrl = iconUrl,
                    entryPoint = ViewMode.WIDGET,
                    templateName = templateName,
                    isAutomatic = isAutomatic
                )
                // Subtype templates are not routed here; the model, tagged with the WIDGET entry
                // point, goes to aggregation.
                templatesAggregationInteractor.aggregateTemplates(template)
            }
        }
    }

    override fun canHandleClick(templateId: TemplateId): Boolean {
        // This when has no else, so these two kinds cover every TemplateId.
        return when (templateId) {
            is TemplateIdByOperationTypeId -> interactor.isWidgetEnabled(templateId)
            is TemplateIdByOperationSubtype -> true
        }
    }

    private suspend fun openOperationTemplate(templateId: TemplateIdByOperationTypeId, iconUrl: String?) {
        // Ids made only of digits are resolved through the interactor's stored template; other ids
        // are routed by their operation type.
        if (templateId.id.all { it.isDigit() }) {
            val entity = interactor.getWidgetTemplate(templateId)
            appActions.navigateTo(templateId.typeId, entity.operationData)
        } else {
            val operationType = OperationType.getById(templateId.typeId)
            // Branches are tried in order and the first match wins, so A3_MOBILE_PAYMENT goes to
            // confirmation before the broader checks; a type matching none does nothing.
            when {
                operationType == OperationType.A3_MOBILE_PAYMENT -> {
                    router.openTransferConfirmation(templateId.id, iconUrl)
                }

                operationType.isC2C() -> {
                    router.openRepeatTransfer(
                        PrileTraSource.Repeat.TemplateWidget(
                            requestId = PrileTraSource.Repeat.RepeatRequestId.StringRequestId(templateId.id),
                            transactionDirection = TransactionOperationSubtype.getByName(operationType.name)
                        )
                    )
                }

                operationType.isForNewRubleTransferFlow() -> {
                    router.openTransactionDetails(templateId.id)
                }

                operationType.isA3() -> {
                    router.openTemplateDetails(templateId.id)
                }
            }
        }
    }
}
