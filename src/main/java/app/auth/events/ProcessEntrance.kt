/*
 * PIN view event carrying one AuthEntrancePoint, equal when the entrance points are equal.
 */
package app.auth.events

import ru.telvoro.sso.domain.entity.AuthEntrancePoint

data class ProcessEntrance(val entrancePoint: AuthEntrancePoint) : PinViewEvent() {
    override fun toString(): String {
        return "ProcessEntrance(entrancePoint=$entrancePoint)"
    }
}
