/*
 * Adds one lazy-list item per password rule, keyed by the rule's id, and draws each rule with
 * PasswordRuleView.
 */
package app.authsettings.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.auth.state.ChangePasswordViewState

class PasswordRuleItems(
    private val rulesState: ChangePasswordViewState,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = rulesState.passwordRules.size,
            key = { index -> rulesState.passwordRules[index].id },
        ) { index ->
            val rule = rulesState.passwordRules[index]
            PasswordRuleView(rule)
        }
    }
}
