/*
 * Template list contract: suspending loads and saves, favorite toggling, clearing, and a presence
 * check by operation type ID. The loading methods return Unit, while two Flow<Any> observers
 * expose templates and template updates.
 */
package ru.telvoro.valvorio.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.template.TemplateId
import ru.telvoro.template.TemplateIdByOperationTypeId

interface TemplatesInteractor {

    suspend fun setTemplateFavorite(templateId: TemplateId, favorite: Boolean)

    fun observeTemplateUpdates(): Flow<Any>

    suspend fun getTemplateList()

    fun observeTemplates(): Flow<Any>

    suspend fun getTemplate(operationTypeId: TemplateIdByOperationTypeId)

    suspend fun loadTemplates()

    fun clearTemplates()

    suspend fun saveTemplates(templates: ArrayList<*>)

    fun hasTemplate(operationTypeId: TemplateIdByOperationTypeId): Boolean

}
