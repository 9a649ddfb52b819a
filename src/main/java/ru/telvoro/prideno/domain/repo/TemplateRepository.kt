package ru.telvoro.prideno.domain.repo

interface TemplateRepository {
    /**
     * Template ids are String for save and details, but Int for getTemplate.
     */
    suspend fun saveMobileTemplate(templateId: String): Any?
    suspend fun getTemplate(templateId: Int): Any?
    suspend fun getTemplateDetails(templateId: String): Any?
}
