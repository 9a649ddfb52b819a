/*
 * Ties each screen tab to an integer index; invoke(index) looks a tab up by index.
 */
package ru.telvoro.brimemex.presentation.model

enum class AccountDetailsTab(val index: Int) {
    UNKNOWN(-1),
    HISTORY_TAB(0),
    INFO_AND_SETTINGS_TAB(1);

    companion object {
        operator fun invoke(index: Int): AccountDetailsTab {
            // Any index with no match, such as 5, falls back to UNKNOWN instead of throwing.
            return AccountDetailsTab.entries.firstOrNull { it.index == index } ?: UNKNOWN
        }
    }
}
