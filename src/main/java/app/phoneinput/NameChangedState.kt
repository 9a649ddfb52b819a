package app.phoneinput

/**
 * The contact name typed in the contact input changed: carries the new name.
 */
data class NameChangedState(val value: String) : ContactInputChange()
