/*
 * Runs the base checks after trimming the ends, so " ab " is judged as "ab" and whitespace-only
 * text gets the generic empty error.
 */
package bravitro.validation

import androidx.emoji2.text.EmojiCompat
import ru.telvoro.daldevan.presentation.model.ValidateInputResult

internal class TrimmingInputValidator(
  emojiCompat: EmojiCompat
) : BaseInputValidator(emojiCompat) {
  override fun validate(value: String): ValidateInputResult {
    return super.validate(value.trim())
  }
}
