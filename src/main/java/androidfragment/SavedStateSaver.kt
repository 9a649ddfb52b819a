/*
 * Saves a StateHolder by returning its MutableState so the saver can persist it.
 */
package androidfragment

import androidx.compose.runtime.saveable.SaverScope

object SavedStateSaver : (SaverScope, StateHolder) -> Any? {
    override fun invoke(scope: SaverScope, holder: StateHolder): Any? {
        val state = holder.state
        return state
    }
}
