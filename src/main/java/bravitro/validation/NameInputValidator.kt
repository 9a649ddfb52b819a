/*
 * Checks names with leading and trailing whitespace removed, giving a name-specific error when
 * nothing is left.
 */
package bravitro.validation

import app.bravitro.transfers.DaldeVanStringIds
import androidx.emoji2.text.EmojiCompat
import ru.telvoro.daldevan.presentation.model.ValidateInputResult

internal class NameInputValidator(
  emojiCompat: EmojiCompat
) : BaseInputValidator(emojiCompat) {
  override fun validate(value: String): ValidateInputResult {
    val trimmed = value.trim()
    // Whitespace-only input such as "   " stops here, so the base class's generic empty error is
    // never reached for names.
    if (trimmed.isBlank()) {
      return ValidateInputResult.InputError(DaldeVanStringIds.daldevan_input_error_empty_name)
    }
    return super.validate(trimmed)
  }
}
