/*
 * Builds and refreshes a SemanticsFlagNode for a click target from five inputs. create passes the
 * interaction source, indication flag, role and click callback, with a fixed null, true, null
 * pattern in the remaining slots, and then copies enabled into the node's checked field. update
 * repeats the same arguments, so a reused node ends up matching a freshly created one.
 */
package compose.indication

import app.data.n_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.sort.j_2
import androidx.compose.ui.node.ModifierNodeElement

private class ClickableElement(
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource?,
    private val indicationEnabled: Boolean,
    private val role: j_2?,
    private val onClick: () -> Unit
) : ModifierNodeElement<SemanticsFlagNode>() {
    override fun create() = SemanticsFlagNode(
        interactionSource,
        null,
        indicationEnabled,
        true,
        null,
        role,
        onClick
    ).also { it.checked = enabled }

    /**
     * Lambdas are compared by reference, so a new onClick instance counts as a change even when
     * its body is identical.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableElement) return false

        if (enabled != other.enabled) return false
        if (interactionSource != other.interactionSource) return false
        if (indicationEnabled != other.indicationEnabled) return false
        if (role != other.role) return false
        if (onClick !== other.onClick) return false

        return true
    }

    /**
     * Slots are hashed in the node's constructor order, and a null counts as zero.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        // the node gets no indication factory; its slot hashes as zero
        result = 31 * result
        result = 31 * result + indicationEnabled.hashCode()
        // the node's fourth flag is always set
        result = 31 * result + true.hashCode()
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun update(node: SemanticsFlagNode) {
        // n_2.f(node).S() runs only when checked actually changes; an unchanged value skips it.
        if (node.checked != enabled) {
            node.checked = enabled
            n_2.f(node).S()
        }
        node.update(interactionSource, null, indicationEnabled, true, null, role, onClick)
    }
}
