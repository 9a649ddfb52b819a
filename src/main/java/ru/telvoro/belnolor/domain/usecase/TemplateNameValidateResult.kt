package ru.telvoro.belnolor.domain.usecase

/**
 * Marker interface; TemplateNameInvalid implements it and carries a TemplateNameError.
 */
interface TemplateNameValidateResult {
    interface TemplateNameError
}
