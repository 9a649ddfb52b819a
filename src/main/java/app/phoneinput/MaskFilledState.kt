package app.phoneinput

/**
 * The phone mask of the contact input is fully filled: carries the entered number.
 */
data class MaskFilledState(val phoneNumber: String) : ContactInputChange()
