/*
 * Contract for renaming a template: validate the name, apply the edit, save it, and observe edits.
 */
package ru.telvoro.valvorio.domain.interactor

interface EditTemplateNameInteractor {
    fun validateTemplateName(name: String): TemplateNameIsValidResult

    suspend fun editTemplateName(name: String)

    suspend fun saveTemplateName()

    suspend fun observeEditTemplateName()
}
