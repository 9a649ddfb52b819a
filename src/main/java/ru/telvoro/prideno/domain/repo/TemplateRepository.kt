package ru.telvoro.prideno.domain.repo

import ru.telvoro.prideno.domain.entity.TemplateEntity

interface TemplateRepository {
    /**
     * Template ids are String for the template lookups, but the provider check takes an Int
     * provider id.
     */
    suspend fun saveTemplate(templateId: String): TemplateEntity
    suspend fun getTemplate(templateId: String): TemplateEntity
    suspend fun deleteTemplate(providerId: Int): Boolean
}
