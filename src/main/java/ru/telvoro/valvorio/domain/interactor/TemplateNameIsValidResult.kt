package ru.telvoro.valvorio.domain.interactor

/**
 * Marker type with no members; InvalidTemplateName implements it by wrapping an
 * InvalidTemplateNameError.
 */
interface TemplateNameIsValidResult {

    /**
     * Error in template name. The provided data is not valid for template name
     */
    interface InvalidTemplateNameError

}
