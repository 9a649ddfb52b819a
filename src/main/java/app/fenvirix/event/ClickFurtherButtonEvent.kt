/*
 * Carries the deeplink of a pressed further button as a FenviRixBottomEvent, printed as
 * ClickFurtherButton(deeplink=…).
 */
package app.fenvirix.event

import ru.telvoro.fenvirix.presentation.event.FenviRixBottomEvent

data class ClickFurtherButtonEvent(
    val deeplink: String,
) : FenviRixBottomEvent {
    override fun toString(): String = "ClickFurtherButton(deeplink=$deeplink)"
}
