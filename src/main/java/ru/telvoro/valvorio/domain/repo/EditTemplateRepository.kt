/*
 * Contract with one suspending call that edits a template's name by ID.
 */
package ru.telvoro.valvorio.domain.repo

interface EditTemplateRepository {

    suspend fun editTemplate(
        templateId: String,
        templateName: String
    )
}
