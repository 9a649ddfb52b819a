package ru.telvoro.belnolor.domain.usecase

/**
 * A name is valid (TemplateNameValidOk) or invalid (TemplateNameInvalid, carrying a
 * TemplateNameError).
 */
sealed interface TemplateNameValidateResult {
    sealed interface TemplateNameError
}
