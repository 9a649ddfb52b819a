/*
 * PIN view event carrying one WelcomeEntryPoint, compared by value as a data class.
 */
package app.auth.events

import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint

data class BackToWelcome(val entryPoint: WelcomeEntryPoint) : PinViewEvent() {
    override fun toString(): String {
        return "BackToWelcome(entryPoint=$entryPoint)"
    }
}
