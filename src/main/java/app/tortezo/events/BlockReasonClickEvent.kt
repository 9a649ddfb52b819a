/*
 * Internal event for a click on a block reason, carrying its BlockReasonType.
 */
package app.tortezo.events

import ru.telvoro.tortezo.presentation.event.BlockReasonsEvent
import ru.telvoro.tortezo.presentation.model.BlockReasonType

internal class BlockReasonClickEvent(val blockReasonType: BlockReasonType) : BlockReasonsEvent {

    /**
     * Two clicks on the same BlockReasonType compare equal, because equality and hashCode both
     * look only at that field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockReasonClickEvent) return false

        return blockReasonType == other.blockReasonType
    }

    override fun hashCode(): Int {
        return blockReasonType.hashCode()
    }

    /**
     * The string uses the ReasonClick label, for example ReasonClick(blockReasonType=X).
     */
    override fun toString(): String {
        return "ReasonClick(blockReasonType=$blockReasonType)"
    }
}
