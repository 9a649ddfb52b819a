/*
 * A list entry that carries a date string, shown as a heading above operation cells.
 */
package app.alleto

import ru.telvoro.zalnozo.presentation.ui.history.OperationsItem

data class DateSeparatorItem internal constructor(
        val date: String,
) : OperationsItem {
    override fun toString(): String = "DateSeparator(date=$date)"
}
