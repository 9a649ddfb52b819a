package ru.telvoro.valvorio.domain.interactor

/**
 * The reasons a template name is rejected, as TemplateNameValidator returns them inside
 * [InvalidTemplateName] and the template screens tell them apart.
 */
data object EmptyNameError : TemplateNameIsValidResult.InvalidTemplateNameError

data object TooLongNameError : TemplateNameIsValidResult.InvalidTemplateNameError

data object EmojiNameError : TemplateNameIsValidResult.InvalidTemplateNameError

data object InvalidCharsTemplateNameError : TemplateNameIsValidResult.InvalidTemplateNameError
