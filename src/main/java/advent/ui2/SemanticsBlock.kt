/*
 * Writes accessibility semantics for an item as a function object, choosing one of three forms by
 * mode. Mode 0 sets the checked key to enabled-and-selected. Mode 1 marks a disabled item and sets
 * the switch toggle state. Any other value marks a disabled item and sets selected.
 */
package advent.ui2

import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.compose.SemanticsKeys
import app.sort.SemanticsKeys2
import app.switchui.toSwitchState

private const val MODE_CHECKED = 0
private const val MODE_SWITCH = 1

class SemanticsBlock(
    private val itemEnabled: Boolean,
    private val itemSelected: Boolean,
    private val mode: Int
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (mode) {
            // In checked mode a disabled item reports unchecked even when selected, and no
            // disabled key is written.
            MODE_CHECKED ->
                semantics[SemanticsKeys.checkedKey] = (itemEnabled && itemSelected)
            MODE_SWITCH -> {
                if (!itemEnabled) semantics[SemanticsKeys2.disabled] = Unit
                semantics.toggleableState = itemSelected.toSwitchState()
            }
            else -> {
                if (!itemEnabled) semantics[SemanticsKeys2.disabled] = Unit
                semantics.selected = itemSelected
            }
        }
    }
}
