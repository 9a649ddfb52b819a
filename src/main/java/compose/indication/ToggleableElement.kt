/*
 * Builds and refreshes a ToggleableNode from the enabled flag, the current value, the role and the
 * change callback. create hands all five values straight to the node. update copies enabled into
 * checked, stores the new callback on the node and then calls node.update with a fixed null,
 * false, null pattern in the other slots.
 */
package compose.indication

import app.data.n_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.sort.j_2
import androidx.compose.ui.node.ModifierNodeElement

private class ToggleableElement(
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource?,
    private val value: Boolean,
    private val role: j_2?,
    private val onValueChange: (Boolean) -> Unit,
) : ModifierNodeElement<ToggleableNode>() {
    override fun create(): ToggleableNode = ToggleableNode(
        enabled,
        interactionSource,
        value,
        role,
        onValueChange
    )

    override fun update(node: ToggleableNode) {
        // As with the click element, n_2.f(node).S() is called only when checked differs from
        // enabled.
        if (node.checked != enabled) {
            node.checked = enabled
            n_2.f(node).S()
        }
        // The callback is stored before node.update, which receives the node's own onToggle rather
        // than onValueChange itself.
        node.onValueChange = onValueChange
        node.update(interactionSource, null, false, value, null, role, node.onToggle)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleableElement) return false

        if (enabled != other.enabled) return false
        if (interactionSource != other.interactionSource) return false
        if (value != other.value) return false
        if (role != other.role) return false
        // Callback equality is by reference, so a freshly created lambda forces an update.
        if (onValueChange !== other.onValueChange) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        // the node gets no indication factory; its slot hashes as zero
        result = 31 * result
        // the node's third flag is always cleared
        result = 31 * result + false.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + onValueChange.hashCode()
        return result
    }
}
