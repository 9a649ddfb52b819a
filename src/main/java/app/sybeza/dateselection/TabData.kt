/*
 * Pairs a title string with one MortgageDateSelectionPageFragment; data class equality compares
 * both.
 */
package app.sybeza.dateselection

import ru.telvoro.sybeza.presentation.ui.fragment.MortgageDateSelectionPageFragment

data class TabData(
    val title: String,
    val fragment: MortgageDateSelectionPageFragment
)
