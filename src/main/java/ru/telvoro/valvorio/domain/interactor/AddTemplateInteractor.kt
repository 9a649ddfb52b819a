/*
 * Contract for adding a named template: validate the name, add it, handle the add result, and
 * reset.
 */
package ru.telvoro.valvorio.domain.interactor

import ru.telvoro.valvorio.domain.entity.AddTemplateResult

interface AddTemplateInteractor {
    suspend fun handleAddResult(results: AddTemplateResult)

    fun validateTemplateName(name: String): TemplateNameIsValidResult

    suspend fun addTemplate(name: String)

    suspend fun resetAddTemplate()
}
