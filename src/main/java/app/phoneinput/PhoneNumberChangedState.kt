package app.phoneinput

/**
 * The phone number typed in the contact input changed before its mask was filled: carries the
 * input as typed.
 */
data class PhoneNumberChangedState(val value: String) : ContactInputChange()
