package bravitro.validation2

import app.connection.isValidPhone
import app.connection.normalizePhone
import app.jalvavan.resources.JalvaVanStrings
import ru.telvoro.jalvavan.presentation.validator.BraviTroDestinationValidator

/**
 * Returns -1 when the phone is valid, otherwise the wrong-phone-number string resource.
 */
internal class PhoneDestinationValidator(
    private val onlyRussianPhone: Boolean
) : BraviTroDestinationValidator {

    override fun validateDestination(value: String): Int {
        val phone = value.normalizePhone()

        // When only Russian numbers are allowed, isValidPhone decides instead of PHONE_REGEX.
        if (onlyRussianPhone) {
            return if (phone.isValidPhone()) {
                -1
            } else {
                JalvaVanStrings.jalvavan_wrong_phone_number
            }
        }

        // matches() needs the whole normalized string to fit, so "79001234567" passes and one
        // starting with 0 fails.
        if (phone.matches(PHONE_REGEX)) {
            return -1
        }

        return JalvaVanStrings.jalvavan_wrong_phone_number
    }

    private companion object {
        /**
         * 7 и ещё 10 цифр либо первая цифра кроме 0 и 7 и ещё от 6 до 16 цифр
         */
        private val PHONE_REGEX = "(7\\d{10})|([1-689]\\d{6,16})".toRegex()
    }
}
