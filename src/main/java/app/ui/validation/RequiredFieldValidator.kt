/*
 * Passes everything until the first finished edit; after that, every call made while typing fails.
 */
package app.ui.validation

class RequiredFieldValidator(errorMessage: String) : Validator(errorMessage) {

    private var wasEdited = false

    override fun isValid(message: CharSequence, isTyping: Boolean): Boolean {
        if (!isTyping) wasEdited = true
        return !(wasEdited && isTyping)
    }
}
