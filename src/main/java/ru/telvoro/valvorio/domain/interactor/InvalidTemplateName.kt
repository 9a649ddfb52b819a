/*
 * Validation result that wraps a specific invalid-template-name error.
 */
package ru.telvoro.valvorio.domain.interactor

data class InvalidTemplateName(val error: TemplateNameIsValidResult.InvalidTemplateNameError) : TemplateNameIsValidResult
