/*
 * Carries a parsed PhoneNumber as a ContactInputChange, compared by value.
 */
package phoneinput

import app.phoneinput.ContactInputChange
import ru.telvoro.businessmodel.phone.PhoneNumber

data class MaskFilled(
    val phoneNumber: PhoneNumber
) : ContactInputChange()
