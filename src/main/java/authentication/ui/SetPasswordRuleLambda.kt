/*
 * Builds the password rules LazyRow from SetPasswordViewState, with one item per entry in
 * passwordRules. Each item is keyed by its rule's id, and its content comes from DateHeaderBinder.
 */
package authentication.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import lambdas.DateHeaderBinder
import auth.mapping.SetPasswordViewState

// `$id` 0: content of the rules LazyRow; any other value: item key for a rule index
internal class SetPasswordRuleLambda(
    private val state: SetPasswordViewState,
    private val `$id`: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (this.`$id`) {
            0 -> {
                val `$this$LazyRow` = p1 as LazyListScope

                // The key is a new instance with id 1, which maps an item index to that rule's id,
                // so rule ids must be unique within the list.
                `$this$LazyRow`.items(
                    count = state.passwordRules.size,
                    key = SetPasswordRuleLambda(state, 1),
                    itemContent =
                        composableLambdaInstance(
                            260302724,
                            true,
                            DateHeaderBinder(state, 19),
                        ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                return Unit
            }

            else -> {
                val index = p1 as Int
                // The index comes from the LazyRow and lies between 0 and passwordRules.size minus
                // 1.
                return state.passwordRules.get(index).id
            }
        }
    }
}
