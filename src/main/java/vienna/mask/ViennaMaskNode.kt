/*
 * Nodes chain through nextNode, and each holds at most one character. feedChar stores input or
 * pushes held characters forward, while resolveChar and applyMask pull later characters back into
 * unmasked slots.
 */
package vienna.mask

class ViennaMaskNode(
    val flags: Int = 0,
    var character: Char? = null,
    val maskTable: MaskCharClass? = null
) {

    var nextNode: ViennaMaskNode? = null
    var alternateNode: ViennaMaskNode? = null

    /**
     * True at the first node along nextNode that holds a character without being masked.
     */
    fun hasPendingMask(): Boolean {
        val localChar = character
        return when {
            localChar != null && !isMasked() -> true
            nextNode != null -> nextNode?.hasPendingMask() ?: false
            else -> false
        }
    }

    fun isMasked() = (character != null && flags and 1 == 1)

    /**
     * Adds the length of the masked run starting here to count, or returns -1 if this node is
     * unmasked; two masked nodes followed by an unmasked one, starting from 0, give 2.
     */
    fun countMaskedChars(count: Int): Int {
        return when {
            isMasked() && (nextNode == null || nextNode?.isMasked() != true) -> count + 1
            isMasked() && nextNode?.isMasked() == true -> nextNode?.countMaskedChars(count + 1) ?: -1
            else -> -1
        }
    }

    /**
     * Skips masked nodes; at the first unmasked one, returns the table's non-null value for its
     * character, or else its character after applyMask has replaced it.
     */
    fun resolveChar(fromNode: ViennaMaskNode?): Char? {
        fromNode?.let {
            when {
                !it.isMasked() -> {
                    maskTable?.let { table ->
                        val mask = table.F(it.character)
                        if (mask.consumes) {
                            it.applyMask()
                        }
                        val resolved = mask.value
                        if (resolved != null) {
                            return resolved
                        }
                    }
                    it.applyMask()
                    return it.character
                }
                it.nextNode != null -> it.nextNode?.let { node -> return resolveChar(node) }
                else -> return null
            }
        }
        return null
    }

    /**
     * Unmasked nodes refill from the nodes after them, while masked ones forward the request to
     * alternateNode.
     */
    private fun applyMask() {
        when {
            !isMasked() -> {
                character = resolveChar(nextNode)
            }
            else -> {
                alternateNode?.applyMask()
            }
        }
    }

    /**
     * With bits 0 and 1 set and a matching held character, the input is consumed; a bit-0 node
     * passes differing input on and returns 0 at the chain end; otherwise the held character moves
     * forward.
     */
    fun feedChar(char: Char, mask: Int): Int {
        // Without a mask table the character is taken as is; a null result leaves the count unchanged.
        val correctChar = (if (maskTable != null) maskTable.G(char) else char) ?: return mask
        return when {
            flags and 3 == 3 && (character == (if (maskTable != null) maskTable.G(correctChar) else correctChar)) -> {
                mask + 1
            }
            flags and 1 == 1 -> {
                when (character == null || character != correctChar) {
                    true -> {
                        val nodeInt = nextNode?.feedChar(correctChar, mask + 1)
                        nodeInt ?: 0
                    }
                    false -> mask + 1
                }
            }
            else -> {
                character?.let {
                    nextNode?.feedChar(it, 0)
                }
                character = correctChar
                mask + 1
            }
        }
    }
}
