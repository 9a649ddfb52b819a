package app.phoneinput

/**
 * Both fields of the contact input were set at once (a recognized or picked contact): the name and
 * the phone as received, not yet formatted.
 */
data class NameAndPhoneNumberChangedState(val name: String, val rawPhone: String) : ContactInputChange()
