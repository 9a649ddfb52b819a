/*
 * Contract that checks a template name and returns its validation result.
 */
package ru.telvoro.valvorio.domain.interactor

interface CheckTemplateNameUseCase {
    fun checkTemplateName(templateName: String): TemplateNameIsValidResult
}
