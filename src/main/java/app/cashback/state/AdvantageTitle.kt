/*
 * Heading entry among AdvantageItem values that prints as Title(text=...).
 */
package app.cashback.state

import ru.telvoro.melrinex.presentation.state.AdvantageItem

data class AdvantageTitle(
    val text: String,
): AdvantageItem {
    override fun toString(): String = "Title(text=$text)"
}
