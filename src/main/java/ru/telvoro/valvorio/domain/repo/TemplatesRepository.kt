/*
 * Paged template loading, a single-template lookup returning a string, and bulk save.
 */
package ru.telvoro.valvorio.domain.repo

interface TemplatesRepository {
    suspend fun getTemplatesPage(page: Int)

    suspend fun getTemplate(operationTypeId: String): String

    suspend fun saveTemplates(templates: ArrayList<*>)

}
