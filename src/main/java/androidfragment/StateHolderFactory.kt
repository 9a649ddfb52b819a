/*
 * Rebuilds a StateHolder around a restored MutableState, doing the reverse of SavedStateSaver.
 */
package androidfragment

import androidx.compose.runtime.MutableState

object StateHolderFactory : (MutableState<Any?>) -> Any? {
    override fun invoke(state: MutableState<Any?>): Any? {
        val holder = StateHolder(state)
        return holder
    }
}
