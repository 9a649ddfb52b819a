/*
 * Lowers by one the counter of each regular privilege whose event equals the given event name, and
 * writes the rebuilt list back into the owner view model's state. Other items pass through
 * unchanged. Nothing happens unless the privileges section is showing content.
 */
package privilege.commission

import collections.StableList
import ru.telvoro.privilege.presentation.model.PrivilegeModel
import ru.telvoro.privilege.presentation.model.PrivilegesViewState
import kotlin.ranges.coerceAtLeast

internal class DecrementCounterAction(
    private val owner: PrivilegesViewModel
) : suspend (String) -> Unit {

    override suspend fun invoke(eventName: String) {
        val current = (owner.stateData as PrivilegesViewState).privilegesState
        val content = current as? PrivilegesViewState.PrivilegesState.PrivilegesContent ?: return

        val updated = content.privileges.map { item ->
            val regular = item as? PrivilegeModel.PrivilegeRegularModel
            if (regular?.event == eventName) {
                val matched = item as PrivilegeModel.PrivilegeRegularModel
                // The counter is clamped at zero: 1 becomes 0, and 0 stays 0.
                val newCounter = (matched.counter - 1).coerceAtLeast(0)
                matched.copy(counter = newCounter)
            } else {
                item
            }
        }

        val updatedState = content.copy(privileges = StableList(updated))
        owner.updateState { copy(privilegesState = updatedState) }
    }
}
