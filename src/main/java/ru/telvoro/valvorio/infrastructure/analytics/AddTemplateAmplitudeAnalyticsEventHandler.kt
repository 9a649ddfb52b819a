/*
 * Declares the analytics hooks fired when a template is created and when its screen opens.
 */
package ru.telvoro.valvorio.infrastructure.analytics

import ru.telvoro.businessmodel.template.TemplateCreateData

interface AddTemplateAmplitudeAnalyticsEventHandler {

    fun trackTemplateCreated(templateCreateData: TemplateCreateData, templateName: String)

    fun trackScreenOpened()
}
