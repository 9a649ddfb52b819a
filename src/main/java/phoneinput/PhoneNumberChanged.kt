/*
 * Carries raw phone text as a String, unlike MaskFilled's PhoneNumber.
 */
package phoneinput

import app.phoneinput.ContactInputChange

data class PhoneNumberChanged(
    val value: String
) : ContactInputChange()
