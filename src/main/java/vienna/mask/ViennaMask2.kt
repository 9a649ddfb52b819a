/*
 * Holds a linked chain of mask nodes that is iterated from firstViennaMaskNode along nextNode.
 */
package vienna.mask

internal class ViennaMask2 : Iterable<ViennaMaskNode> {

    var size = 0
    lateinit var firstViennaMaskNode: ViennaMaskNode
    lateinit var lastNode: ViennaMaskNode

    /**
     * Linear scan from the first node; returns null for negative or out-of-range indices.
     */
    fun nodeAt(index: Int): ViennaMaskNode? {
        for (element in withIndex()) {
            val value = element.value
            if (element.index == index) {
                return value
            }
        }
        return null
    }

    override fun iterator(): Iterator<ViennaMaskNode> = ViennaMaskNodeIterator(this)
}
