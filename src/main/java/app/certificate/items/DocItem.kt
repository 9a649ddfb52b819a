/*
 * Immutable list item for a document link with a title and a URL. Equality and hash use both
 * fields, so two items with the same title and URL are equal for the adapter.
 */
package app.certificate.items

import ru.telvoro.compositeadapter.DelegateAdapter

class DocItem(
    val title: String,
    val url: String
) : DelegateAdapter.ItemType {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DocItem) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (url != other.url) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String = "DocItem(title=$title, url=$url)"
}
