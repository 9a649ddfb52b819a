/*
 * Contract for template storage. It offers a synchronous snapshot read and a Flow3 of nullable
 * snapshots, and it writes modules and the enabled flag through suspending calls.
 */
package ru.telvoro.norvitro.domain.repo

import app.flow.Flow3

import ru.telvoro.norvitro.domain.entity.TemplateModuleEntity
import ru.telvoro.norvitro.domain.entity.TemplatesData

interface TemplatesRepository {

    fun getTemplatesData(): TemplatesData

    fun getTemplatesFlow(): Flow3<TemplatesData?>

    suspend fun saveTemplates(templates: List<TemplateModuleEntity>)

    suspend fun setTemplatesEnabled(templatesEnabled: Boolean)
}
