/*
 * Maps each password validation error type to an AuthSettingsStrings resource id. The when is an
 * expression over the enum, so a new PasswordErrorType value will not compile until it gets a
 * branch here.
 */
package authsettings.mapper

import authsettings.AuthSettingsStrings
import ru.telvoro.authsettings.presentation.ui.mapper.PasswordErrorTypeMapper
import ru.telvoro.businessmodel.authentication.password.PasswordErrorType

class PasswordErrorTypeMapperImpl: PasswordErrorTypeMapper {
    override fun map(from: PasswordErrorType) = when(from){
        PasswordErrorType.SYMBOLS -> AuthSettingsStrings.authsettings_change_password_length_rule_error
        PasswordErrorType.LETTERS -> AuthSettingsStrings.authsettings_change_password_invalid_char_rule_error
        PasswordErrorType.SPACES -> AuthSettingsStrings.authsettings_change_password_spaces_rule_error
        PasswordErrorType.DIGIT -> AuthSettingsStrings.authsettings_change_password_digit_char_rule_error
        PasswordErrorType.LOWER_UPPER -> AuthSettingsStrings.authsettings_change_password_char_type_rule_error
        // DO_NOT_MATCH returns 0 instead of any AuthSettingsStrings entry.
        PasswordErrorType.DO_NOT_MATCH -> 0
    }
}
