package ru.telvoro.belnolor.domain.usecase

/**
 * The template name passed every check.
 */
data object TemplateNameValidOk : TemplateNameValidateResult

/**
 * The name is empty or only spaces.
 */
data object BlankNameError : TemplateNameValidateResult.TemplateNameError

/**
 * The name is longer than 40 characters after trimming.
 */
data object TooLongNameError : TemplateNameValidateResult.TemplateNameError

/**
 * The name contains an emoji.
 */
data object EmojiNameError : TemplateNameValidateResult.TemplateNameError

/**
 * The name contains a character outside the allowed set.
 */
data object InvalidNameError : TemplateNameValidateResult.TemplateNameError
