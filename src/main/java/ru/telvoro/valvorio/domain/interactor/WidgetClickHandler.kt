package ru.telvoro.valvorio.domain.interactor

import ru.telvoro.template.TemplateId

/**
 * Handler for widget click events
 */
interface WidgetClickHandler {
    /**
     * Handles widget click event
     * @param templateId Template ID
     * @param sessionId Session ID
     * @param category Category ID
     */

    suspend fun handleWidgetClick(templateId: TemplateId, sessionId: String, category: String, rank: Boolean)

    /**
     * Checks if widget click is available
     */
    fun canHandleClick(templateId: TemplateId): Boolean
}
