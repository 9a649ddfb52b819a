/*
 * Modifier element that creates a BringIntoViewRequesterNode bound to one requester and, on
 * update, hands the new requester to the node so it can re-register.
 */
package app.bringintoview

import androidx.compose.foundation.relocation.BringIntoViewRequester
import app.data.NodeElement

internal class BringIntoViewRequesterElement(private val requester: BringIntoViewRequester) :
    NodeElement<BringIntoViewRequesterNode>() {
    override fun create(): BringIntoViewRequesterNode = BringIntoViewRequesterNode().apply {
        this.requester = this@BringIntoViewRequesterElement.requester
    }

    override fun update(node: BringIntoViewRequesterNode) = node.update(requester)

    /**
     * Compares and hashes only the requester, which keeps equals and hashCode consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is BringIntoViewRequesterElement && this.requester == other.requester

    override fun hashCode(): Int = requester.hashCode()
}
