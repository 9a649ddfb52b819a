/*
 * Checks a template name against blank, length, emoji and allowed-character rules, and publishes
 * the result of the stored form's check as an event. isValid reads the stored form's templateName,
 * runs validateName, emits the result on resultChannel and returns whether it is
 * TemplateNameValidOk. Calling validateName directly emits nothing. The checks run in a fixed
 * order and the first failure decides the error.
 */
package alralia

import android.text.Spannable
import app.emoji.EmojiCompatHolder
import emoji.EmojiMarkerSpan
import eventflow.EventFlow
import eventflow.asFlow
import eventflow.mutableEventFlow
import ru.telvoro.belnolor.domain.usecase.TemplateNameValidOk
import ru.telvoro.belnolor.domain.interactor.ValidateInteractor
import ru.telvoro.belnolor.domain.repo.FormDataRepository
import ru.telvoro.belnolor.domain.usecase.BlankNameError
import ru.telvoro.belnolor.domain.usecase.EmojiNameError
import ru.telvoro.belnolor.domain.usecase.InvalidNameError
import ru.telvoro.belnolor.domain.usecase.TemplateNameInvalid
import ru.telvoro.belnolor.domain.usecase.TemplateNameValidateResult
import ru.telvoro.belnolor.domain.usecase.TemplateNameValidator
import ru.telvoro.belnolor.domain.usecase.TooLongNameError

internal class ValidateInteractorImpl(
    private val formDataRepository: FormDataRepository,
    private val templateNameValidateUseCase: TemplateNameValidator,
) : ValidateInteractor {

    private val resultChannel = mutableEventFlow<TemplateNameValidateResult>(
        extraBufferCapacity = 1,
    )

    override fun observeValidation(): EventFlow<TemplateNameValidateResult> =
        resultChannel.asFlow()

    override fun isValid(): Boolean =
        validateName(formDataRepository.getFormData().templateName)
            .also {
                resultChannel.emit(it)
            } is TemplateNameValidOk

    override fun validateName(value: String): TemplateNameValidateResult {
        // All checks use the trimmed value, so "  abc  " is measured as 3 characters and a
        // whitespace-only name counts as blank.
        val trimmed = value.trim()
        return when {
            trimmed.isBlank() -> TemplateNameInvalid(BlankNameError)
            // The limit is 40 characters after trimming: 40 passes, 41 fails with
            // TooLongNameError.
            trimmed.length > 40 -> TemplateNameInvalid(
                TooLongNameError
            )
            trimmed.containsEmoji(templateNameValidateUseCase.emojiCompat) -> TemplateNameInvalid(
                EmojiNameError
            )
            // Reached only for non-blank names of at most 40 characters with no detected emoji;
            // Regex.matches needs the whole string to match, not just a part.
            !TemplateNameValidator.allowedCharsPattern.matches(trimmed) -> TemplateNameInvalid(
                InvalidNameError
            )
            else -> TemplateNameValidOk
        }
    }
}

// Processing failures are swallowed and treated as "no emoji".
private fun String.containsEmoji(emojiCompat: EmojiCompatHolder): Boolean {
    var hasEmoji = false
    runCatching {
        val processed = emojiCompat.process(0, length - 1, 1, this)
        if (processed is Spannable) {
            // Only a Spannable result is inspected; any other return value leaves hasEmoji false.
            // Spans are searched from 0 to length - 1.
            hasEmoji = processed.getSpans(0, processed.length - 1, EmojiMarkerSpan::class.java).isNotEmpty()
        }
    }
    return hasEmoji
}
