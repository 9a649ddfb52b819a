package app.serialization.routes

import ru.telvoro.valvorio.domain.interactor.TemplateNameIsValidResult

/**
 * The template name passed every check of TemplateNameValidator.
 */
data object ValidNameResult : TemplateNameIsValidResult
