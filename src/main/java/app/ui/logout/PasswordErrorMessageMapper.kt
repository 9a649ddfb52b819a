/*
 * Turns each password validation error into the string resource id of the message shown to the
 * user, through the PasswordErrorTypeMapper contract used by presentation code.
 */
package app.ui.logout

import app.auth4.SsoStrings
import ru.telvoro.businessmodel.authentication.password.PasswordErrorType
import ru.telvoro.sso.presentation.mapper.PasswordErrorTypeMapper

internal class PasswordErrorMessageMapper : PasswordErrorTypeMapper {
    /**
     * This when has no else branch, so it must cover every PasswordErrorType, and a new error type
     * stops compilation until it gets a mapping here.
     */
    override fun map(from: PasswordErrorType): Int = when(from) {
        PasswordErrorType.SYMBOLS -> SsoStrings.sso_set_password_length_rule_error
        PasswordErrorType.LETTERS -> SsoStrings.sso_set_password_invalid_char_rule_error
        PasswordErrorType.SPACES -> SsoStrings.sso_set_password_spaces_rule_error
        PasswordErrorType.LOWER_UPPER -> SsoStrings.sso_set_password_char_type_rule_error
        PasswordErrorType.DIGIT -> SsoStrings.sso_set_password_digit_char_rule_error
        // No message resource for a mismatch
        PasswordErrorType.DO_NOT_MATCH -> 0
    }
}
