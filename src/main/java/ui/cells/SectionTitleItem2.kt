/*
 * Value item for a section title: equals and hashCode depend only on title, so two items with the
 * same text compare equal, and toString renders an item as SectionTitleItem(title=...).
 */
package ui.cells

import ru.telvoro.compositeadapter.DelegateAdapter.ItemType

class SectionTitleItem2(val title: String) : ItemType {
    override fun toString(): String {
        return stringVal()
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is SectionTitleItem2) {
                if (title == ((other) as SectionTitleItem2).title) {
                    return true
                }
                return false
            }
            return false
        }
        return true
    }

    private fun stringVal(): `String` {
        // 24 is only the starting capacity, and the builder grows for longer titles.
        var sb = StringBuilder(24)
        sb.append("SectionTitleItem(title=")
        sb.append(title)
        sb.append(")")
        return sb.toString()
    }
}
