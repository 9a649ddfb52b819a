/*
 * Normalises phone input to digits and plus signs only. Length is capped at 12 or 15 depending on
 * mode and prefix, and blank input gets a default of +7 or +.
 */
package app.auth

import ru.telvoro.sso.domain.interactor.PhoneNumberReducerUseCase

class PhoneNumberReducer : PhoneNumberReducerUseCase {
    override fun reducePhoneNumber(phoneNumber: String, isInitial: Boolean): String =
        if (isInitial) {
            // Initial mode always caps at 12, and it falls back to +7 when the input is blank or
            // filters down to "+". For example, "+7 (912) 345-67-89" becomes "+79123456789", which
            // is 12 characters.
            if (phoneNumber.isNotBlank() && phoneNumber.filterNumber() != "+") {
                phoneNumber.filterNumber().take(CODE_AND_NUMBER_LENGTH)
            } else "+7"
        } else {
            when {
                phoneNumber.isBlank() -> "+"
                // The prefix is tested on the raw string, so a leading space or bracket before 7
                // or 8 gets the 15-character cap.
                phoneNumber.startsWith("7") ||
                        phoneNumber.startsWith("+7") ||
                        phoneNumber.startsWith("8") ->
                    phoneNumber.filterNumber().take(CODE_AND_NUMBER_LENGTH)
                else -> phoneNumber.filterNumber().take(OTHER_CODES_NUMBER_LENGTH)
            }
        }

    companion object {
        const val CODE_AND_NUMBER_LENGTH = 12
        const val OTHER_CODES_NUMBER_LENGTH = 15

        private fun String.filterNumber(): String {
            val builder = StringBuilder()
            this.forEach { symbol ->
                if (symbol.isDigit() || symbol.toString() == "+")
                    builder.append(symbol)
            }
            return builder.toString()
        }
    }
}
