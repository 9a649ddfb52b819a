/*
 * Records one text edit as a start offset, removed and inserted lengths, and a change value, then
 * tests those fields against a bit mask. recordChange derives the fields from the previous and new
 * text plus a selection packed into a Long, and leaves the mask as -1. matchesSelection,
 * matchesCursor and computeCursor then read or rewrite the same mutable fields.
 */
package pdf417

import app.ui.text.PackedTextRange

class TextChangeTracker(val type: Int) {
    var mask: Int = 0
    var start: Int = 0
    var removedLength: Int = 0
    var insertedLength: Int = 0
    var changeLength: Int = 0

    /**
     * Type 1 stores the arguments as given, with changeLength -1. Any other type rotates them:
     * (mask, 2, 3, 4, 0) yields start 4, removedLength 2, insertedLength 3 and changeLength 5.
     */
    constructor(mask: Int, start: Int, removed: Int, inserted: Int, type: Int) : this(type) {
        when (type) {
            1 -> {
                this.changeLength = -1
                this.mask = mask
                this.start = start
                this.removedLength = removed
                this.insertedLength = inserted
                return
            }

            else -> {
                this.mask = mask
                this.start = inserted
                this.removedLength = start
                this.insertedLength = removed
                this.changeLength = start + removed
                return
            }
        }
    }

    fun matchesSelection(): Boolean {
        // The mask holds four 3-bit groups at bits 0, 4, 8 and 12. Each comparison yields 1 for
        // greater, 2 for equal and 4 for less, shifted into its group, and fails when that group
        // is non-zero but lacks the bit. For example, mask 2 with insertedLength 5 and start 3
        // gives 1, which fails. Mask -1 passes every group.
        if (mask and 7 != 0 && (if (this.insertedLength > this.start) 1 else if (this.insertedLength == this.start) 2 else 4) and mask == 0) {
            return false
        } else if (mask and 112 != 0 && (if (this.insertedLength > this.removedLength) 1 else if (this.insertedLength == this.removedLength) 2 else 4) shl 4 and mask == 0) {
            return false
        } else if (mask and 1792 != 0 && (if (this.changeLength > this.start) 1 else if (this.changeLength == this.start) 2 else 4) shl 8 and mask == 0) {
            return false
        } else if (mask and 28672 != 0) {
            val order: Int = if (this.changeLength > this.removedLength) 1 else if (this.changeLength == this.removedLength) 2 else 4
            if (order shl 12 and mask == 0) {
                return false
            }
        }
        return true
    }

    fun recordChange(selection: Long, previousText: String, newText: String) {
        this.removedLength = 0
        this.changeLength = 0
        this.insertedLength = 0
        this.mask = -1
        // This is the inserted count. For previous text "abcd", a selection of length 2 and new
        // text "abXYZ", it is 5 - (4 - 2) = 3.
        val newLength = newText.length - (previousText.length - PackedTextRange.length(selection))
        if (newLength > 0) {
            this.start = commonPrefixLength(previousText, newText)
                .coerceAtMost((selection shr 32).toInt())
            // Bit 1 marks an insertion and bit 2 a removal, so a replacement ends with
            // changeLength 3.
            this.changeLength = this.changeLength or 1
            this.insertedLength = newLength
        }
        var removed: Int = PackedTextRange.length(selection)
        // With an empty selection, removal falls back to how much the text shrank: 5 characters
        // down to 3 gives 2.
        if (removed <= 0) {
            removed = previousText.length - newText.length
        }
        if (removed > 0) {
            this.start = commonPrefixLength(previousText, newText)
                .coerceAtMost((selection and 4294967295L).toInt() - removed)
            this.changeLength = this.changeLength or 2
            this.removedLength = removed
        }
    }

    fun matchesCursor(cursor: Int): Boolean {
        // A cursor of -1 never matches. Cursor 4 gives 4 % 3 * 3 = 3, so it matches only when
        // removedLength is 3.
        return cursor != -1 && this.removedLength == cursor % 3 * 3
    }

    fun computeCursor() {
        // Integer division applies: removedLength 7 and insertedLength 65 give 7/3 + 65/30*3 = 2 +
        // 6 = 8.
        this.changeLength = (this.removedLength / 3) + (this.insertedLength / 30 * 3)
    }

    override fun toString(): String {
        // Type 1 renders "changeLength|insertedLength"; other types use the default object text.
        return when (type) {
            1 -> {
                "${this.changeLength}|${this.insertedLength}"
            }

            else -> {
                super.toString()
            }
        }
    }

    companion object {
        @JvmStatic
        fun commonPrefixLength(s: String, s1: String): Int {
            if (s === s1) {
                return -1
            }

            var i = 0
            while (i < s.length && i < s1.length) {
                if (s[i] != s1[i]) {
                    break
                } else {
                    i++
                }
            }

            return if (i < s1.length || i < s.length) i else -1
        }
    }
}
