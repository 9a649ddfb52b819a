/*
 * Turns each password rule name into the string resource id of that rule's title, through the
 * PasswordRuleNameMapper contract.
 */
package app.ui.logout

import app.auth4.SsoStrings
import ru.telvoro.businessmodel.authentication.password.PasswordRuleName
import ru.telvoro.sso.presentation.mapper.PasswordRuleNameMapper

internal class PasswordRuleNameMessageMapper : PasswordRuleNameMapper {
    /**
     * With no else branch, a new PasswordRuleName must be mapped here before the code compiles.
     */
    override fun map(from: PasswordRuleName): Int = when (from) {
        PasswordRuleName.SYMBOLS -> SsoStrings.sso_set_password_length_rule_name
        PasswordRuleName.LOWER_UPPER -> SsoStrings.sso_set_password_char_type_rule_name
        PasswordRuleName.DIGIT -> SsoStrings.sso_set_password_digit_char_rule_name
    }
}
