/*
 * Two commands: reload all templates, or delete one by its id.
 */
package ru.telvoro.a2a

interface TemplatesActions {
    fun reloadTemplates()
    fun deleteTemplate(templateId: String)
}
