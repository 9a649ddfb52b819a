/*
 * Maps each of the three password rule names to the AuthSettingsStrings id of its label; the
 * exhaustive when over PasswordRuleName forces a branch for any new rule.
 */
package authsettings.mapper

import authsettings.AuthSettingsStrings
import ru.telvoro.authsettings.presentation.ui.mapper.PasswordRuleNameMapper
import ru.telvoro.businessmodel.authentication.password.PasswordRuleName

class PasswordRuleNameMapperImpl: PasswordRuleNameMapper {
    override fun map(from: PasswordRuleName) = when(from){
        PasswordRuleName.SYMBOLS -> AuthSettingsStrings.authsettings_change_password_length_rule_name
        PasswordRuleName.LOWER_UPPER -> AuthSettingsStrings.authsettings_change_password_char_type_rule_name
        PasswordRuleName.DIGIT -> AuthSettingsStrings.authsettings_change_password_digit_char_rule_name
    }
}
