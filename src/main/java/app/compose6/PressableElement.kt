/*
 * Describes a pressable modifier: create builds an AccrualProviderDetailContent node from the
 * click handlers, interaction source and enabled flag, and update pushes a changed element's
 * values into an existing node. equals and hashCode decide whether update runs at all, so both
 * must cover the same fields.
 */
package app.compose6

import androidx.compose.foundation.interaction.MutableInteractionSource
import app.data.NodeUtils
import hashing.HashCodes
import androidx.compose.ui.node.ModifierNodeElement

class PressableElement(
    private val interactionSource: MutableInteractionSource?,
    private val onClick: () -> Unit,
    private val onLongClick: (() -> Unit)?,
    private val enabled: Boolean
) : ModifierNodeElement<AccrualProviderDetailContent>() {

    override fun create(): AccrualProviderDetailContent = AccrualProviderDetailContent(
            interactionSource,
            onClick,
            onLongClick,
            enabled
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as PressableElement
        // Lambdas are compared by identity, so a freshly allocated onClick on each recomposition
        // counts as a change and triggers update.
        return interactionSource == other.interactionSource && enabled == other.enabled &&
                onClick === other.onClick && onLongClick === other.onLongClick
    }

    override fun hashCode(): Int {
        // Folds interactionSource (0 when null) and enabled through HashCodes.combine, then mixes
        // in the hashes of onClick and onLongClick (0 when null) in that order. Identical
        // references give identical hashes, so elements that are equal get equal hashes.
        val base = HashCodes.combine(
                HashCodes.combine((interactionSource?.hashCode() ?: 0) * 961, 31, enabled), 29791, true)
        val withClick = (onClick.hashCode() + base) * 961
        val withLongClick = (withClick + (onLongClick?.hashCode() ?: 0)) * 961
        return true.hashCode() + withLongClick
    }

    override fun update(node: AccrualProviderDetailContent) {
        node.configured = true
        var invalidateInteractions = false

        // Only a switch between having and lacking a long-click handler resets the node and
        // invalidates semantics. Swapping one non-null handler for another does not.
        val newNullness = onLongClick == null
        val oldNullness = node.onLongClick == null
        if (newNullness != oldNullness) {
            node.resetOnChange()
            NodeUtils.requireLayoutNode(node).invalidateSemantics()
            invalidateInteractions = true
        }

        // Assigned after the nullness check, because that check reads the node's old value.
        node.onLongClick = onLongClick

        // A detached node always gets its pointer input reset
        val resetPointerInput = if (node.attached) invalidateInteractions else true

        // The null and true arguments pass fixed values for the shared fields that this element
        // does not expose.
        node.updateSharedFields(interactionSource, null, enabled, true, null, null, onClick)

        // Attached nodes whose long-click nullness did not change skip this call.
        if (resetPointerInput) {
            node.pointerInputNode?.g1()
        }
    }
}
