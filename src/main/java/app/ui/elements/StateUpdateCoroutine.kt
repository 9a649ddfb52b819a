/*
 * Sets the target flag to true for every source state except ACTIVE and IN_USAGE, where it becomes
 * false.
 */
package app.ui.elements

import androidx.compose.runtime.MutableState

class StateUpdateCoroutine(
    private val type: Int,
    private val sourceState: MutableState<ElementState>,
    private val targetState: MutableState<Boolean>
) {

    fun update() {
        targetState.value =
            sourceState.value != ElementState.ACTIVE &&
                    sourceState.value != ElementState.IN_USAGE
    }
}
