/*
 * Sets up template name checks: an emoji-compat instance taken once for each validator, and a
 * regex that lists the allowed characters.
 */
package ru.telvoro.belnolor.domain.usecase

import app.emoji.EmojiCompatHolder

internal class TemplateNameValidator : ValidateUseCase<String, TemplateNameValidateResult> {
    private val emojiCompat = EmojiCompatHolder.get()

    /**
     * The anchors and the star mean the whole name must match, so an empty name passes.
     */
    companion object {
        // Printable ASCII, Cyrillic letters, "№", "€" and "₽"
        private val ALLOWED_CHARS_REGEX =
            Regex("^[ -~\u0430-\u044f\u0410-\u042f\u0451\u0401\u2116\u20ac\u20bd]*$")
    }
}
