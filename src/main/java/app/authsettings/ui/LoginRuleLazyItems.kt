/*
 * Supplies the lazy-list content for the login rules. Case 0 registers one item per entry in
 * state.loginRules, using a second instance with caseIndex 1 as the key function and
 * LoginRuleItemContent to draw each item.
 */
package app.authsettings.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.cache.state.ComposableLambda
import loginrules.LoginRuleItemContent
import app.auth.state.ChangeLoginViewState
import ru.telvoro.authsettings.presentation.model.LoginRuleModel

class LoginRuleLazyItems(
    val state: ChangeLoginViewState,
    val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (caseIndex) {
        // One lazy item per login rule, keyed by the rule id
        0 -> {
            val scope = value as LazyListScope
            val state = this.state
            val size = state.loginRules.size
            // The key instance reads the same state, so the keys and the item count come from one
            // list. An index at or past its size would throw.
            val keyFactory = LoginRuleLazyItems(state, 1)
            val itemContent = LoginRuleItemContent(state, 8)
            LazyListScope.e(scope, size, keyFactory, ComposableLambda(itemContent, true, -874565713), 4)
            Unit
        }
        // Item key for the given index
        else -> {
            val index = value as Int
            (state.loginRules[index] as LoginRuleModel).id
        }
    }
}
