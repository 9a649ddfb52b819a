/*
 * Shared text check for input fields that rejects blank text, emoji and characters outside an
 * allowed set, returning InputValid only when all three pass.
 */
package bravitro.validation

import android.text.Spannable
import app.bravitro.transfers.DaldeVanStringIds
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.EmojiSpan
import ru.telvoro.daldevan.presentation.model.ValidateInputResult
import ru.telvoro.daldevan.presentation.validator.InputValidator

internal abstract class BaseInputValidator(
  private val emojiCompat: EmojiCompat
) : InputValidator {

  companion object {
    /**
     * Allows printable ASCII from space to tilde, the basic Cyrillic letter ranges and five extra
     * characters given as escapes, and the empty string also matches because of the star.
     */
    private val ALLOWED_CHARS_PATTERN = Regex(
      "^[ -~а-яА-Я\u0451\u0401\u2116\u20BD\u20AC]*$"
    )
  }

  override fun validate(value: String): ValidateInputResult {
    // The checks run in this order and the first hit wins, so text that is both emoji-laden and
    // outside the pattern reports the emoji error, and whitespace-only text reports the empty
    // error before any other check.
    return when {
      value.isBlank() -> ValidateInputResult.InputError(DaldeVanStringIds.daldevan_input_error_empty)
      containEmoji(value) -> ValidateInputResult.InputError(DaldeVanStringIds.daldevan_input_error_emoji)
      !value.matches(ALLOWED_CHARS_PATTERN) -> ValidateInputResult.InputError(DaldeVanStringIds.daldevan_input_error_regex)
      else -> ValidateInputResult.InputValid
    }
  }

  // Any failure while processing emoji is treated as "no emoji found".
  private fun containEmoji(input: String): Boolean = runCatching {
    // Emoji are found by asking EmojiCompat to process the text and looking for EmojiSpan objects
    // in the result; a result that is not Spannable yields null, and null compares unequal to
    // true, giving false.
    emojiCompat.process(
      input,
      0,
      input.length - 1,
      1,
    ).let { result ->
      result
        .takeIf { it is Spannable }
        ?.let {
          (result as Spannable).getSpans(
            0,
            result.length - 1,
            EmojiSpan::class.java
          ).isNotEmpty()
        }
    }
  }.getOrNull() == true
}
