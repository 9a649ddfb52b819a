/*
 * Dialog view event carrying the new password input text as a string.
 */
package app.auth.events

data class PasswordInputChanged(val newValue: String) : DialogViewEvent() {
    override fun toString(): String {
        return "PasswordValueChanged(newValue=$newValue)"
    }
}
