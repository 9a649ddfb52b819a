package app.popup

import ru.telvoro.popups.domain.BottomNavBarTab

internal data object HistoryTab : BottomNavBarTab {
    /**
     * Prints as History rather than with the object name, like ChatTab.
     */
    override fun toString(): String = "History"
}
