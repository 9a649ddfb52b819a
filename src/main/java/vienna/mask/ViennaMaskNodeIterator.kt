/*
 * Yields each chain node once, following nextNode from the first node until a node has no
 * successor.
 */
package vienna.mask

internal class ViennaMaskNodeIterator(instance: ViennaMask2) : Iterator<ViennaMaskNode> {

    /**
     * Read at construction, so the chain's first node must already be set.
     */
    private var current: ViennaMaskNode = instance.firstViennaMaskNode
    private var hasMore = true

    override fun hasNext() = hasMore

    override fun next(): ViennaMaskNode {
        if (!hasMore) throw NoSuchElementException()
        val result = current
        when {
            current.nextNode != null -> {
                current = current.nextNode!!
                hasMore = true
            }
            else -> hasMore = false
        }
        return result
    }
}
