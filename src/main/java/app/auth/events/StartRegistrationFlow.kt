/*
 * PIN view event carrying one RegistrationTypeEntity, equal when the registration types are equal.
 */
package app.auth.events

import ru.telvoro.sso.domain.entity.RegistrationTypeEntity

data class StartRegistrationFlow(val registrationType: RegistrationTypeEntity) : PinViewEvent() {
    override fun toString(): String {
        return "StartRegistrationFlow(registrationType=$registrationType)"
    }
}
