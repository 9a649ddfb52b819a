/*
 * Answers login-rule and region checks from one lazily produced value whose real content depends
 * on the constructor used. The no-argument constructor fills it from ProviderFactory selector 18,
 * a fixed string list, which hasMatchingRule reads as strings. findRulesNotMatching instead reads
 * the same value as LoginRuleEntity items. The value is computed on first access to
 * lazyValue.value, and because generic casts are unchecked, a mismatch only surfaces when the
 * elements are used.
 */
package app.lansaria

import util.LazyFactory
import app.providers2.ProviderFactory
import ru.telvoro.authsettings.domain.entity.LoginRuleEntity
import ru.telvoro.authsettings.domain.interactor.LoginRulesInteractor
import ru.telvoro.authsettings.infrastructure.LoginRulesProviderImpl
import ru.telvoro.lansaria.domain.interactor.UserRegionDataInteractor
import ru.telvoro.phonecallsdetector.PhoneCallsDetectorDevApi
import valnodex.di2.ServiceProvider

class LoginRulesChecker : UserRegionDataInteractor, PhoneCallsDetectorDevApi, LoginRulesInteractor {
    // Holds region names, login rules or the phone calls detector manager, depending on the constructor used
    val lazyValue: Lazy<*>

    constructor() {
        lazyValue = LazyFactory.create(ProviderFactory(18))
    }

    constructor(phoneCallsDetectorManager: Lazy<*>) {
        lazyValue = phoneCallsDetectorManager
    }

    constructor(loginRulesProvider: LoginRulesProviderImpl) {
        lazyValue = LazyFactory.create(ServiceProvider(this))
    }

    @Suppress("UNCHECKED_CAST")
    fun findRulesNotMatching(login: String): List<LoginRuleEntity>  =
        (lazyValue.value as List<LoginRuleEntity>).let { rules ->
            rules.filter {
                !it.pattern.matches(login)
            }
        }

    @Suppress("UNCHECKED_CAST")
    fun hasMatchingRule(s: String?): Boolean {
        // A null input returns false without touching the lazy value.
        if (s == null) {
            return false
        }
        // Returns true when at least one entry passes s.q against it. The whole list is filtered
        // even after a first hit.
        return (lazyValue.value as List<String>).let { rules: List<String> ->
            rules.filter {
                s.q(it)
            }
        }.isNotEmpty()
    }
}
