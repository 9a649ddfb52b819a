package ru.telvoro.valvorio.domain.interactor

import ru.telvoro.template.TemplateIdByOperationTypeId

interface WidgetInteractor {
    /**
     * order may be null, so implementations must accept a missing value.
     */
    suspend fun loadWidgetPage(order: Int?)

    /**
     * List<*> leaves element types unchecked.
     */
    suspend fun loadWidgetItems(items: List<*>)

    suspend fun getWidgetTemplate(operationTypeId: TemplateIdByOperationTypeId)

    /**
     * Checks if widget can be shown for specified operation type ID.
     *
     * @param operationTypeId the operation type ID.
     * @return true if widget can be shown, false otherwise.
     */
    fun isWidgetEnabled(operationTypeId: TemplateIdByOperationTypeId): Boolean
}
