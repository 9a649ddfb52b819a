package app.popup

import ru.telvoro.popups.domain.BottomNavBarTab

internal data object MainTab : BottomNavBarTab {
    /**
     * Prints as Main rather than with the object name, like ChatTab.
     */
    override fun toString(): String = "Main"
}
