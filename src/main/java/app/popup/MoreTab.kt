package app.popup

import ru.telvoro.popups.domain.BottomNavBarTab

internal data object MoreTab : BottomNavBarTab {
    /**
     * Prints as More rather than with the object name, like ChatTab.
     */
    override fun toString(): String = "More"
}
