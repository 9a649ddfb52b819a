package ru.telvoro.valvorio.domain.repo

interface TemplatesRepository {
    suspend fun getTemplatesPage(page: Int)

    /**
     * Takes a plain String ID, unlike interactors that use TemplateIdByOperationTypeId.
     */
    suspend fun getTemplate(operationTypeId: String)

    suspend fun saveTemplates(templates: ArrayList<*>)

}
