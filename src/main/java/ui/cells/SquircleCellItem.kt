/*
 * Value item for one squircle cell holding title, description and iconRes. equals compares all
 * three fields, hashCode folds all three together, and toString prints them followed by a fixed
 * onClickEvent=null entry.
 */
package ui.cells

import app.info.Utils2
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType

class SquircleCellItem(title: String, description: String, iconRes: Int) : ItemType{
    override fun toString(): String {
        return stringVal()
    }

    override fun hashCode(): Int {
        // Starts from title.hashCode() * 31, then passes description and then iconRes through the
        // Utils2 step helpers with multiplier 31, so every field that equals compares feeds the
        // hash.
        return Utils2.hashIntStep(
            iconRes,
            Utils2.hashStringStep(
                title.hashCode() * 31,
                31,
                description
            ), 31)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is SquircleCellItem) {
            // Title and description are compared as strings and iconRes by value; a mismatch in
            // any one of them gives false.
            if (title == (other as SquircleCellItem).title && description == (other as SquircleCellItem).description && iconRes == (other as SquircleCellItem).iconRes) {
                if (null == null) {
                    return true
                }
                return false
            }
            return false
        }
        return false
    }

    private fun stringVal(): String {
        val sb = StringBuilder("SquircleCellItem(title=")
            .append(title)
            .append(", description=")
            .append(description)
            .append(", iconRes=")
            .append(iconRes)
            .append(", onClickEvent=null)")
        return sb.toString()
    }

    val title: String
    val description: String
    val iconRes: Int
    init {
        this.title = title
        this.description = description
        this.iconRes = iconRes
    }
}
