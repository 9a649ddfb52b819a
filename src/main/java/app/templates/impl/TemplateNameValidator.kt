/*
 * Checks a template name after trimming and returns the first failure in a fixed order: blank,
 * longer than 50 characters, containing an emoji, then containing characters outside the allowed
 * set; a name passing all four gets ValidNameResult. The allowed set is printable ASCII, Cyrillic
 * letters including ё and Ё, and three extra symbols given by escape.
 */
package app.templates.impl

import android.text.Spannable
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.EmojiSpan
import app.serialization.routes.ValidNameResult
import ru.telvoro.valvorio.domain.interactor.CheckTemplateNameUseCase
import ru.telvoro.valvorio.domain.interactor.EmojiNameError
import ru.telvoro.valvorio.domain.interactor.EmptyNameError
import ru.telvoro.valvorio.domain.interactor.InvalidCharsTemplateNameError
import ru.telvoro.valvorio.domain.interactor.InvalidTemplateName
import ru.telvoro.valvorio.domain.interactor.TemplateNameIsValidResult
import ru.telvoro.valvorio.domain.interactor.TooLongNameError

internal class TemplateNameValidator: CheckTemplateNameUseCase {

    companion object {
        private const val MAX_NAME_LENGTH = 50
        private val NAME_PATTERN =
            Regex("^[ -~а-яА-ЯёЁ\u2116\u20ac\u20bd]*$")
    }

    /**
     * EmojiCompat.get() runs at construction, so EmojiCompat must already be initialized when this
     * class is created or it throws IllegalStateException.
     */
    private val emojiCompat = EmojiCompat.get()

    override fun checkTemplateName(templateName: String): TemplateNameIsValidResult {
        val trimmedName = templateName.trim()
        if (trimmedName.isBlank()) return InvalidTemplateName(error = EmptyNameError)
        // Length is counted in UTF-16 chars after trimming, so 50 chars of text with extra spaces
        // around them still passes.
        if (trimmedName.length > MAX_NAME_LENGTH) return InvalidTemplateName(error = TooLongNameError)

        // Emoji processing failures are treated as "no emoji"
        val containsEmoji = runCatching {
            // The max emoji count of 1 lets processing stop once one emoji is found, which is all
            // the check needs.
            val processed = emojiCompat.process(trimmedName, 0, trimmedName.length - 1, 1)
            val containsEmoji = when (processed) {
                is Spannable -> {
                    // Any EmojiSpan in the processed text marks an emoji; a result that is not
                    // Spannable counts as none.
                    processed.getSpans(0, processed.length - 1, EmojiSpan::class.java).isNotEmpty()
                }
                else -> {
                    false
                }
            }
            containsEmoji
        }.getOrElse {
            false
        }
        if (containsEmoji) return InvalidTemplateName(error = EmojiNameError)

        // The whole trimmed name must fit the pattern, e.g. "Rent 5" passes while "Café" fails
        // because é is neither printable ASCII nor Cyrillic.
        val containsIllegalSymbols = !trimmedName.matches(NAME_PATTERN)
        if (containsIllegalSymbols) return InvalidTemplateName(error = InvalidCharsTemplateNameError)

        return ValidNameResult
    }
}
