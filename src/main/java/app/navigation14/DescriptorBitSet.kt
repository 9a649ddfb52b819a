/*
 * Records which element indices of a descriptor have been handled, keeping the first 64 in one
 * Long and any further ones in a LongArray of 64-bit words. The constructor pre-sets every bit
 * above the element count, so padding is never reported. set marks an index, and nextClearBit
 * keeps taking the lowest unmarked index, marks it and returns it once the callback accepts it.
 */
package app.navigation14

import kotlinx.serialization.descriptors.SerialDescriptor

internal class DescriptorBitSet(
    private val descriptor: SerialDescriptor,
    private val readIfAbsent: Function2<SerialDescriptor, Int, Boolean>
) {
    private var bits: Long = 0
    private val words: LongArray
    private companion object {
        val EMPTY_LONGS = LongArray(0)
    }

    init {
        val elementsCount = descriptor.elementsCount
        if (elementsCount <= 64) {
            bits =
                if (elementsCount != 64) {
                    -1L shl elementsCount
                } else 0
            words = EMPTY_LONGS
        } else {
            bits = 0
            // There is one word per further 64 indices, e.g. 130 elements gives 129 ushr 6 = 2
            // words for indices 64..191, and the padding step then shifts by 130 and 63 = 2,
            // marking 130..191 as used.
            words = LongArray(elementsCount - 1 ushr 6)
            if ((elementsCount and 0x3f) != 0) {
                words[words.lastIndex] = -1L shl elementsCount
            }
        }
    }

    fun set(index: Int) {
        if (index < 64) {
            bits =
                bits or (1L shl index)
            return
        }
        val wordIndex = (index ushr 6) - 1
        words[wordIndex] = words[wordIndex] or (1L shl (index and 0x3f))
    }

    fun nextClearBit(): Int {

        var index = 0
        val elementsCount = descriptor.elementsCount

        while (bits != -1L) {
            // This is the lowest clear bit; it is marked before the callback runs, so a rejected
            // index is never offered again.
            index = (bits.inv().countTrailingZeroBits())
            bits =
                bits or (1L shl index)
            if (readIfAbsent.invoke(descriptor, index))
                return index
        }

        if (elementsCount > 64) {
            // The first 64 elements live in bits, so word n covers elements from (n + 1) * 64
            for (word in 0 until words.size) {
                var bits = words[word]
                while (bits != -1L) {
                    index = (bits.inv().countTrailingZeroBits())
                    bits = bits or (1L shl index)

                    if (readIfAbsent.invoke(
                            descriptor,
                            (word + 1) * 64 + index
                        )
                    )
                    {
                        words[word] = bits
                        return (word + 1) * 64 + index
                    }
                }
                words[word] = bits
            }
        }

        return -1
    }
}
