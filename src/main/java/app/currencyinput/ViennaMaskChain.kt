/*
 * Holds a ViennaMask as a chain of ViennaMaskNode objects linked in the init block, and tracks
 * whether the text was edited and is valid. insert feeds characters into nodes from an offset.
 * findNextPosition walks backward, re-masking nodes. clear re-masks nodes from the last one back.
 * The valid flag written by insert, findNextPosition and markEdited decides in toString whether
 * output stops at a node with no pending mask.
 */
package app.currencyinput

import ru.telvoro.alrazo.widget.input.mask.ViennaMask
import vienna.mask.ViennaMaskNode
import vienna.mask.ViennaMaskNodeIterator
import vienna.mask.ViennaMaskNodeList

class ViennaMaskChain(viennaMaskNodes: Array<ViennaMaskNode>) : ViennaMask {
    private var chain: ViennaMaskNodeList
    private var changed: Boolean = false
    private var valid: Boolean = true

    init {
        val vmc = ViennaMaskNodeList()

        vmc.size = viennaMaskNodes.size
        if (vmc.size != 0) {
            // nextNode links run forward and alternateNode links point back to the previous array
            // entry, which clear walks in reverse; a one-node array is both first and last.
            var nextViennaMaskNode = viennaMaskNodes.first().apply {
                vmc.firstNode = this
            }

            if (vmc.size == 1) {
                vmc.lastNode = vmc.firstNode
            }

            for (i in 1 until viennaMaskNodes.size) {
                // link the new node with the previous one in both directions
                nextViennaMaskNode = viennaMaskNodes[i].also {
                    nextViennaMaskNode.nextNode = it
                    it.alternateNode = nextViennaMaskNode
                }

                if (i == viennaMaskNodes.lastIndex) {
                    vmc.lastNode = nextViennaMaskNode
                }
            }
        }

        chain = vmc
    }
    fun markEdited() {
        changed = true
        // changed is already true here, so valid turns false unless the first node still has a
        // pending mask.
        val firstHasPendingMask = chain.size != 0 && chain.firstNode.hasPendingMask()
        if (!firstHasPendingMask) {
            valid = !changed
        }
    }
    override fun clear() {
        if (chain.size == 0) return

        var nextNode = chain.lastNode

        // Walks alternateNode links back from the last node, calling applyMask on each.
        while (nextNode != null) {
            nextNode.applyMask()
            nextNode = nextNode.alternateNode
        }
    }

    override fun findNextPosition(startIndex: Int, offset: Int, canEdit: Boolean): Int {
        var sIdx = startIndex

        // Steps back offset positions from startIndex. Each unmasked node it meets is re-masked,
        // and any node is re-masked during a single editing step. Out-of-range positions are only
        // skipped.
        for (i in 0 until offset) {
            if (sIdx !in 0 until chain.size) {
                --sIdx
                continue
            }

            val currentNode = chain.nodeAt(sIdx)

            if (currentNode != null && (!currentNode.isMasked() || canEdit && offset == 1)) {
                currentNode.applyMask()
            }
            --sIdx
        }

        var nextPosition = sIdx + 1

        var currentNode: ViennaMaskNode?

        do {
            --nextPosition
            currentNode = chain.nodeAt(nextPosition)
        } while (currentNode != null && currentNode.isMasked() && nextPosition > 0)

        valid = nextPosition <= 0 && !changed

        // Take startIndex 5 and offset 2: the first loop ends at 3. If nodes 3 down to 0 are
        // masked, the scan reaches 0 and the else branch returns 4.
        if (nextPosition > 0) {
            if (startIndex < 0 || startIndex >= chain.size) {
                nextPosition += 1
            } else {
                val nn = chain.nodeAt(startIndex)
                if (nn == null || !nn.isMasked() || offset != 1) {
                    nextPosition += 1
                }
            }
        } else {
            nextPosition = sIdx + 1
        }

        // Positions outside 0..size fall back to 0.
        if (nextPosition < 0 || nextPosition > chain.size) {
            nextPosition = 0
        }

        return nextPosition
    }

    override fun insert(offset: Int, str: CharSequence?): Int {
        val chainSize = chain.size

        if (chainSize == 0) return offset

        var currOffset = offset

        // Returns the offset unchanged for an empty or null string or an offset outside the chain.
        if (currOffset < 0 || currOffset >= chainSize || str == null || str.isEmpty()) return currOffset

        valid = true

        var headNode = chain.nodeAt(currOffset)

        for (i in 0 until str.length) {
            val current = str[i]
            var offset = 0
            var node = headNode
            var isValid = false

            // Scans forward from headNode for the node that accepts this character. That is a
            // masked node whose character equals the value mapped through its maskTable, or an
            // unmasked node where the mapping is non-null. isValid notes passing an unmasked node
            // on the way.
            while (node != null) {
                val nodeCurrent = node.maskTable.let { if (it != null) it.G(current) else current }

                if ((if (node.isMasked()) {
                        node.character == nodeCurrent
                    } else !(nodeCurrent == null))
                ) {
                    break
                }

                if (!node.isMasked()) {
                    isValid = true
                }

                node = node.nextNode
                ++offset
            }

            // The character is fed into the found node only if the scan crossed no unmasked node;
            // the offset then advances by what feedChar returns.
            if (!isValid) {
                currOffset += offset

                val node2 = chain.nodeAt(currOffset)

                if (node2 != null) {
                    currOffset += node2.feedChar(current, 0)

                    headNode = chain.nodeAt(currOffset)
                }
            }
        }

        // Skips the masked characters after the head node, so the returned offset lands past them.
        val lastMaskedCount = headNode?.countMaskedChars(0) ?: 0
        if (lastMaskedCount > 0) currOffset += lastMaskedCount

        val nodeIndex = chain.nodeAt(currOffset)
        valid = nodeIndex == null || !nodeIndex.hasPendingMask()

        return currOffset
    }

    override fun iterator(): Iterator<Char> = ViennaMaskNodeIterator(chain)

    override fun toString(): String {
        if (chain.size == 0) return ""

        val stringBuilder = StringBuilder()

        var currentNode = chain.firstNode
        var offset = 0

        var nextNode: ViennaMaskNode? = null
        var hasNext = true

        while (hasNext) {
            nextNode = currentNode.nextNode
            hasNext = nextNode != null

            if (offset < 0) throw ArithmeticException("Index overflow has happened.")

            val currentHolder = currentNode.character
            val isMaskedSymbol = currentNode.hasPendingMask()

            // A node with no pending mask is emitted only while valid and while offset plus its
            // masked-char count stays inside the chain.
            if (!isMaskedSymbol) {
                if (!valid) break
                val nextNodeIndex: Int = offset + currentNode.countMaskedChars(0) - 1

                if (nextNodeIndex < 0 || nextNodeIndex >= chain.size) break
            }

            // Pending nodes print '_', and a settled node with no character ends the string.
            stringBuilder.append(currentHolder ?: if (isMaskedSymbol) '_' else break)

            currentNode = nextNode ?: currentNode
            offset++
        }

        return stringBuilder.toString()
    }
}
