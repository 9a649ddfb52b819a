/*
 * Provides a suspending function object that clears focus through a focus manager when a shared
 * boolean state is false at the moment it runs. The integer given at construction picks one of six
 * branches. Every branch ends in the same check and non-forcing clear, and three of them first
 * read a value of a screen. The state is read on each call, so changes made before invocation are
 * seen.
 */
package app.compose.adapters

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.budget.ui2.BudgetCreateScreenKt
import kotlinx.coroutines.CoroutineScope
import alledex.ui.AddressSearchScreen

/** Clears focus (without forcing it) when [focusedState] reports that the
 *  field is not focused. [label] selects the caller's variant; some variants
 *  first read a value of the screen they belong to.
 */
class FocusClearLambda(
    private val focusManager: FocusManager,
    private val focusedState: MutableState<Boolean>,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope argument is not read, and nothing here suspends, so the work finishes
     * before invoke returns.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Any label outside 0 to 4, including negative ones, takes the else branch, which acts
        // like labels 2 and 4.
        when (label) {
            0 -> {
                SearchAddressScreenKt.initialSelection
                if (!focusedState.value) {
                    // Passing false asks for a non-forced clear, so a focused element may decline
                    // to give up focus.
                    focusManager.clearFocus(false)
                }
            }
            1 -> {
                AddressSearchScreen.defaultIndex
                if (!focusedState.value) {
                    focusManager.clearFocus(false)
                }
            }
            2 -> {
                if (!focusedState.value) {
                    focusManager.clearFocus(false)
                }
            }
            3 -> {
                BudgetCreateScreenKt.MAX_AMOUNT
                if (!focusedState.value) {
                    focusManager.clearFocus(false)
                }
            }
            4 -> {
                if (!focusedState.value) {
                    focusManager.clearFocus(false)
                }
            }
            else -> {
                if (!focusedState.value) {
                    focusManager.clearFocus(false)
                }
            }
        }
    }
}
