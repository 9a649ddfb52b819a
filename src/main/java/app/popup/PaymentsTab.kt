package app.popup

import ru.telvoro.popups.domain.BottomNavBarTab

internal data object PaymentsTab : BottomNavBarTab {
    /**
     * Prints as Payments rather than with the object name, like ChatTab.
     */
    override fun toString(): String = "Payments"
}
