/*
 * Predicate object that keeps only Russian mobile numbers, passed straight to sequence filter
 * calls.
 */
package app.contacts3

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.phone.isRussianMobilePhone

object RussianMobileFilter : Function1<PhoneNumber, Boolean> {
    override fun invoke(phoneNumber: PhoneNumber): Boolean {
        return phoneNumber.isRussianMobilePhone()
    }
}
