/*
 * Page of paging items whose equality and hash depend only on its content list.
 */
package app.strategy.operations

import ru.telvoro.paging.Page
import ru.telvoro.paging.PageItem

class OperationPage(override val content: ArrayList<PageItem>) : Page<PageItem> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OperationPage) return false

        // ArrayList equality compares elements one by one and in order, so reordered content makes
        // the pages unequal.
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

    override fun toString(): String {
        return "OperationPage(content=$content)"
    }
}
