/*
 * Validates a code word and its hint, returning a localized error message, or null when the input
 * passes. Hint checks cap the length and reject a hint and code word that contain one another
 * after normalization. Code word checks apply the ValidationDataEntity rules in order.
 */
package codeword

import app.codeword.api.CodeWordStringResources
import ru.telvoro.codeword.domain.entity.ValidationDataEntity
import ru.telvoro.codeword.domain.interactor.CodeWordValidator
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class CodeWordValidatorImpl(
    private val resourceManager: ResourceManager,
) : CodeWordValidator {

    override fun validateCodeWord(hint: String, codeWord: String): String? {
        // A 101-character hint is rejected here before the containment check, while exactly 100
        // goes on to it.
        if (hint.length > 100) {
            return resourceManager.getString(CodeWordStringResources.codeword_hint_input_screen_length_error)
        }
        return checkHintContainsCodeWord(hint, codeWord)
    }

    override fun buildValidationToken(
        codeWord: String,
        validationDataEntity: ValidationDataEntity,
        hint: String?,
    ): String? {
        for (rule in validationDataEntity.rules) {
            // matches requires the whole code word to fit the pattern. The first failing rule's
            // message is returned and later rules are skipped. If every rule passes, a null hint
            // yields null.
            if (!Regex(rule.regexp).matches(codeWord)) {
                return rule.message
            }
        }
        return hint?.let { checkHintContainsCodeWord(it, codeWord) }
    }

    override fun serializeValidationData(validationDataEntity: ValidationDataEntity): String {
        val length = validationDataEntity.metadata.length
        return resourceManager.getFormattedString(
            CodeWordStringResources.codeword_screen_input_helper_validation_rules,
            length.min,
            length.max,
        )
    }

    private fun checkHintContainsCodeWord(hint: String, codeWord: String): String? {
        val normalizedHint = normalize(hint)
        val normalizedCodeWord = normalize(codeWord)
        // Both sides need at least three characters after normalization. For example, the hint "My
        // cat!" becomes "mycat", which contains the code word "Cat", so the error is returned. A
        // two-letter code word never triggers it.
        return if (normalizedHint.isNotBlank() &&
            normalizedCodeWord.isNotBlank() &&
            normalizedHint.length >= 3 &&
            normalizedCodeWord.length >= 3 &&
            (normalizedHint.contains(normalizedCodeWord) || normalizedCodeWord.contains(normalizedHint))
        ) {
            resourceManager.getString(CodeWordStringResources.codeword_screen_hint_contains_code_word_error)
        } else {
            null
        }
    }

    private companion object {
        /**
         * Trims, lowercases, replaces U+0451 with U+0435 and strips every character that is not a
         * letter or digit, so " Ab-C 1 " becomes "abc1".
         */
        private fun normalize(value: String): String {
            return value.trim()
                .lowercase()
                .replace('\u0451', '\u0435')
                .replace(Regex("""[^\p{L}\p{N}]"""), "")
        }
    }
}
