/*
 * Sends template analytics events through AmplitudeActions, with one mutable parameter map shared
 * by both events. trackTemplateCreated fills the map and sends it, and trackScreenOpened sends
 * whatever the map holds at that moment, which is empty until trackTemplateCreated has run.
 */
package templates.analytics

import ru.telvoro.businessmodel.template.TemplateCreateData
import ru.telvoro.businessmodel.template.TemplateCreateDataByOperationId
import ru.telvoro.businessmodel.template.TemplateCreateDataByOperationPath
import ru.telvoro.businessmodel.template.TemplateCreateDataByOperationSubtype
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.valvorio.AmplitudeActions
import ru.telvoro.valvorio.infrastructure.analytics.AddTemplateAmplitudeAnalyticsEventHandler

class TemplateAnalyticsTracker(
    private val amplitudeActions: AmplitudeActions,
) : AddTemplateAmplitudeAnalyticsEventHandler {

    private val eventParams = mutableMapOf<String, String>()

    override fun trackTemplateCreated(data: TemplateCreateData, entryPoint: String) {
        // Entries are merged into the map, so a later call overwrites entry_point and
        // template_type, and no key is ever removed.
        eventParams += mapOf(
            "entry_point" to entryPoint,
            "template_type" to when (data) {
                is TemplateCreateDataByOperationId -> OperationType.getById(data.typeId).name
                is TemplateCreateDataByOperationSubtype -> data.operationSubtype
                is TemplateCreateDataByOperationPath -> data.operationName
            }
        )

        amplitudeActions.sendEvent("Template_Showscreen", eventParams)
    }

    override fun trackScreenOpened() {
        amplitudeActions.sendEvent("Template_Created", eventParams)
    }
}
