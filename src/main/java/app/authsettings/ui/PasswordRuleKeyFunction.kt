package app.authsettings.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.auth.state.ChangePasswordOtpViewState

// Case 0 fills the row of password rules, case 1 gives the key of a rule by its index
class PasswordRuleKeyFunction(@JvmField val state: ChangePasswordOtpViewState, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = p1 as LazyListScope
                // Keys are rule ids from case 1, so ids must be unique within the list or the lazy
                // list throws.
                scope.items(
                    state.passwordRules.size,
                    key = PasswordRuleKeyFunction(state, 1) as (Int) -> Any
                ) { index ->
                    PasswordRuleItem(state, index)
                }
                return Unit
            }
            else -> return state.passwordRules[p1 as Int].id
        }
    }
}
