package app.codeword.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.auth.state2.SetPasswordViewState

/**
 * Content of the password rules row, one item per rule keyed by its id.
 */
class RuleListLambda(
    private val ruleState: SetPasswordViewState,
) : Function1<LazyListScope, Unit> {

    /**
     * Keys are rule ids, so rows keep their state when rules reorder. Ids must be unique, because
     * duplicate keys make the lazy list throw.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = ruleState.passwordRules.size,
            key = { idx -> ruleState.passwordRules[idx].id },
            itemContent = { idx ->
                val rule = ruleState.passwordRules[idx]
                SetPasswordRuleRow(rule)
            },
        )
    }
}
