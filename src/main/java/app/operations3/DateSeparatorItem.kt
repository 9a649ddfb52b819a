/*
 * List item for a date separator row. Equality and hashCode use only the text, so two separators
 * with the same label count as equal.
 */
package app.operations3

import app.util.CommonUtils2
import ru.telvoro.compositeadapter.DelegateAdapter

class DateSeparatorItem(val text: String) : DelegateAdapter.ItemType {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateSeparatorItem) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return CommonUtils2.concatThree("DateSeparator(text=", text, ")")
    }
}
