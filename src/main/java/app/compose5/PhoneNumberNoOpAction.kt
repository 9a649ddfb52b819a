package app.compose5

import ru.telvoro.businessmodel.phone.PhoneNumber

/**
 * Phone number callback that ignores the number.
 */
object PhoneNumberNoOpAction : (PhoneNumber) -> Unit {
    /**
     * Empty body: every number passed in is discarded with no effect.
     */
    override fun invoke(phoneNumber: PhoneNumber) {
    }
}
