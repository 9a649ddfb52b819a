/*
 * Validates a field against a value supplied by a lambda, with the check chosen by mode. Mode 0
 * strips non-digits from the text and is valid only when the result differs from the supplied
 * number. Modes 1 and 2 ignore the text and require the supplied Address to have a non-empty house
 * or street; a null lambda makes them valid.
 */
package app.validation.fields

import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import app.ui.validation.Validator
import ru.telvoro.ui.view.phone.UiPhoneEditText

open class PhoneAddressValidator(
  message: String,
  private val originalNumber: (() -> Any?)?,
  val mode: Int
) : Validator(message) {

  /**
   * Fixes mode 0, which needs a non-null lambda.
   */
  constructor(
    errorMessage: String,
    originalNumber: () -> Any?
  ) : this(errorMessage, originalNumber, ORIGINAL_NUMBER_MODE)

  companion object {
    const val ORIGINAL_NUMBER_MODE = 0
    const val VK_PHONE_ADDRESS_HOUSE_MODEL_MODE = 1
    const val VK_PHONE_ADDRESS_STREET_MODEL_MODE = 2
  }

  override fun isValid(text: CharSequence, hasFocus: Boolean): Boolean {
    return when(mode) {
      ORIGINAL_NUMBER_MODE -> {
        val cleanText = UiPhoneEditText.nonDigitPattern.matcher(text.toString()).replaceAll("")
        // A String is compared with whatever the lambda returns, so a non-String value never
        // equals the text and the check passes.
        val savedNumber = originalNumber!!()
        cleanText != savedNumber
      }
      VK_PHONE_ADDRESS_HOUSE_MODEL_MODE -> {
        originalNumber?.let {
          val street: Address? = it() as Address?
          // адрес считается заполненным, если указан дом
          street?.house != null && street.house.isNotEmpty()
        } ?: true
      }
      else -> {
        originalNumber?.let {
          val street: Address? = it() as Address?
          // адрес считается заполненным, если указана улица
          street?.street != null && street.street.isNotEmpty()
        } ?: true
      }
    }
  }
}
