/*
 * Checks a password against rules loaded once from the provider, returning every rule whose
 * pattern does not match the password.
 */
package app.auth

import ru.telvoro.businessmodel.authentication.password.PasswordRuleEntity
import ru.telvoro.sso.domain.interactor.PasswordRulesInteractor
import ru.telvoro.sso.infrastructure.PasswordRulesProvider

internal class PasswordRulesChecker(
    private val passwordRulesProvider: PasswordRulesProvider
) : PasswordRulesInteractor {

    /**
     * Loaded on first use by either method, then reused for this checker's lifetime, so later
     * provider changes are not seen.
     */
    private val rules by lazy {
        passwordRulesProvider.getRules()
    }

    override fun getPasswordRules(): List<PasswordRuleEntity> = rules
    override fun checkPasswordRules(password: String): ArrayList<PasswordRuleEntity> {
        val passwordRules = rules

        // With an empty rule list this stays empty.
        val errors = ArrayList<PasswordRuleEntity>()

        passwordRules.forEach {
            if (!it.pattern.matches(password)) {
                errors.add(it)
            }
        }

        return errors
    }
}
