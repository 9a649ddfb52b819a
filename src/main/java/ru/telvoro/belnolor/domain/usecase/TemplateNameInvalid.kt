/*
 * Failure result of template name validation that carries the specific TemplateNameError.
 */
package ru.telvoro.belnolor.domain.usecase

data class TemplateNameInvalid(
    val error: TemplateNameValidateResult.TemplateNameError
) : TemplateNameValidateResult
