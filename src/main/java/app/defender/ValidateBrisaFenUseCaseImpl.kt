/*
 * Accepts empty text, or digits with no leading zero up to 999_999_999.
 */
package app.defender

import app.connection.StringUtils
import ru.telvoro.cytelix.domain.interactor.ValidateBrisaFenUseCase

class ValidateBrisaFenUseCaseImpl: ValidateBrisaFenUseCase {
    override fun isAmountValid(text: String): Boolean {
        if (text.isEmpty()) return true
        return StringUtils.isDigitsOnly(text) &&
                !text.startsWith("0") &&
                (text.toIntOrNull() ?: Int.MAX_VALUE) <= 999_999_999
    }
}
