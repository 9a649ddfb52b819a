/*
 * Modifier node that keeps itself registered in the entries of its requester while that requester
 * is a BringIntoViewRequesterImpl; other requester types are only stored.
 */
package app.bringintoview

import androidx.compose.foundation.relocation.BringIntoViewRequester
import compose.layout.ModifierNode

internal class BringIntoViewRequesterNode :
    ModifierNode() {
    var requester: BringIntoViewRequester? = null

    override val shouldAutoInvalidate: Boolean
        get() = false

    /**
     * Leaves the old requester before joining the new one, so passing the same requester removes
     * and then re-adds this node.
     */
    fun update(requester: BringIntoViewRequester?) {
        // Remove old and add new
        (this.requester as? BringIntoViewRequesterImpl)?.entries?.remove(this)
        (requester as? BringIntoViewRequesterImpl)?.entries?.add(this)
        this.requester = requester
    }

    override fun onAttach() = update(requester)

    override fun onDetach() {
        (requester as? BringIntoViewRequesterImpl)
            ?.entries
            ?.remove(this)
    }
}
