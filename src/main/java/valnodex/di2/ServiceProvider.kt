/*
 * Works as a numbered factory function: each instance fixes an integer kind, and every invoke
 * returns the value for that kind. Values include a new mapper, a new event flow, a serializer, a
 * delegate object, a boolean, Unit or a list of login rules. Lazy fields, like those in
 * ContactsBanksFlowComponentImpl, pass an instance to lazy, which calls invoke once and caches the
 * result. Callers must cast the Any? result to the type their kind produces.
 */
package valnodex.di2

import androidx.compose.runtime.k_2
import androidx.lifecycle.e1_2
import authsettings.AuthSettingsStrings
import app.biometrics.auth.ValnoViaComponentHolder
import garronia.res.GarroNiaComponentProvider
import delegates.FirstDelegate
import delegates.FourthDelegate
import delegates.SecondDelegate
import delegates.ThirdDelegate
import delegatestate.DelegateState
import app.flow.MutableEventFlow
import host.HostViewModel
import initializers.InitializerFunctions
import kotlinx.coroutines.flow.MutableSharedFlow
import loginrules.LoginRulesProviderImpl
import mapper.BankListEntityToBanksMapperImpl
import app.brinolin.contacts.ContactEntityToContactBookItemMapperImpl
import ru.telvoro.authsettings.domain.entity.LoginRuleEntity
import ru.telvoro.authsettings.infrastructure.LoginRulesProvider
import ru.telvoro.sybeza.domain.entity.personaldata.impl.PersonalDataEntityImpl
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.withdrawal.partial.PartialWithdrawRequestDto
import ru.telvoro.zenlator.domain.entity.DeltaValueEntity
import ru.telvoro.zaldemex.data.network.dto.ChangeLimitRequestDto
import ru.telvoro.zaldemex.data.network.dto.CreateLimitRequestDto
import valueholder.ValueHolder
import viewmodelfactory.ViewModelFactoryBuilder

// Supplies the value selected by [kind] each time it is invoked.
class ServiceProvider(@JvmField val kind: Int) : () -> Any? {

    /**
     * The rules provider argument is not stored; this constructor only fixes kind 22, the
     * login-rules list.
     */
    constructor(rulesProvider: LoginRulesProviderImpl) : this(22)

    override fun invoke(): Any? {
        // Kinds 13, 19, 20, 24 and 27 return Unit, and 23 returns false. Any kind not listed,
        // negatives included, falls through to the else branch.
        return when (kind) {
            0 -> BankListEntityToBanksMapperImpl()
            1 -> ContactEntityToContactBookItemMapperImpl()
            // Kinds 2 and 3 each wrap a new MutableSharedFlow with default settings, so there is
            // no replay, and every invoke makes a separate flow.
            2 -> MutableEventFlow(MutableSharedFlow())
            3 -> MutableEventFlow(MutableSharedFlow())
            4 -> e1_2()
            5 -> {
                val builder = ViewModelFactoryBuilder(2)
                builder.addInitializer(HostViewModel::class, InitializerFunctions(26))
                builder.build()
            }
            6 -> ValueHolder()
            7 -> PersonalDataEntityImpl.childSerializer()
            8 -> PartialWithdrawRequestDto.childSerializer()
            9 -> ChangeLimitRequestDto.childSerializer()
            10 -> CreateLimitRequestDto.secondChildSerializer()
            11 -> CreateLimitRequestDto.thirdChildSerializer()
            12 -> CreateLimitRequestDto.firstChildSerializer()
            13 -> Unit
            14 -> FourthDelegate()
            15 -> ThirdDelegate()
            16 -> SecondDelegate()
            17 -> FirstDelegate()
            18 -> {
                val state = DelegateState()
                state.first = null
                state.second = null
                state.third = null
                state.fourth = null
                state
            }
            19 -> Unit
            20 -> Unit
            21 -> GarroNiaComponentProvider.instance.get().factory()
            // Each of the three rules pairs a rule type with a regex: letters and digits only, 6
            // to 30 characters, and no leading A or a. For example, "abc123" passes the first two
            // rules and fails the prefix rule, while "bob12" fails only the length rule.
            22 -> {
                val charactersRule = LoginRuleEntity(
                    LoginRulesProvider.RuleType.CHARACTERS_RULE,
                    AuthSettingsStrings.authsettings_login_characters_rule_name,
                    AuthSettingsStrings.authsettings_login_characters_rule_error,
                    Regex("^[A-Za-z0-9]+$"),
                )
                val lengthRule = LoginRuleEntity(
                    LoginRulesProvider.RuleType.LENGTH_RULE,
                    AuthSettingsStrings.authsettings_login_length_rule_name,
                    0,
                    Regex("^.{6,30}$"),
                )
                // Unlike the other two rules, the prefix rule is given no name.
                val prefixRule = LoginRuleEntity(
                    LoginRulesProvider.RuleType.PREFIX_RULE,
                    null,
                    AuthSettingsStrings.authsettings_login_prefix_error,
                    Regex("^[^Aa].*$"),
                )
                // Callers receive the rules in this order: characters, then length, then prefix.
                listOf(charactersRule, lengthRule, prefixRule)
            }
            23 -> false
            24 -> Unit
            25 -> k_2.k(0.0f)
            26 -> k_2.o(false)
            27 -> Unit
            28 -> ValnoViaComponentHolder.instance.get().factory()
            else -> DeltaValueEntity.childSerializer()
        }
    }
}
