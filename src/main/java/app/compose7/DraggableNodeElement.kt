/*
 * Modifier element that creates a FlowProducer node and copies state, block and sourceSet into it,
 * both when created and on each update.
 */
package app.compose7

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.Modifier

private class DraggableNodeElement<T>(
    private val state: SyneRenController,
    private val block: Function2<*, *, *>,
    private val sourceSet: i1.k2_2
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node {
        val flowProducer = FlowProducer()
        flowProducer.state = state
        flowProducer.block = block
        flowProducer.sourceSet = sourceSet

        return flowProducer
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraggableNodeElement<*>) return false
        if (state != other.state) return false
        // block is compared by identity, so a new lambda instance counts as a change and triggers
        // update even if it behaves the same.
        if (block !== other.block) return false
        if (sourceSet != other.sourceSet) return false
        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + block.hashCode()
        result = 31 * result + sourceSet.hashCode()
        return result
    }

    override fun update(node: Modifier.Node) {
        // The node must be the FlowProducer built by create; any other node type throws
        // ClassCastException.
        val flowProducer = node as FlowProducer
        flowProducer.state = state
        flowProducer.block = block
        flowProducer.sourceSet = sourceSet
    }

}
