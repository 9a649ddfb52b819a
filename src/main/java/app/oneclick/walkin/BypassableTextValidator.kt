package app.oneclick.walkin

import app.validation.fields.PhoneAddressValidator

/**
 * Validator that accepts any text while [bypassCheck] returns true,
 * otherwise delegates to the masked field validation.
 */
class BypassableTextValidator(
    val bypassCheck: () -> Any,
    valueSupplier: PhoneNumberProvider,
    mask: String?,
) : PhoneAddressValidator(mask!!, valueSupplier) {

    /**
     * When bypassed, super.isValid is never called, so no errors are collected. bypassCheck must
     * return a Boolean or the cast throws.
     */
    override fun isValid(text: CharSequence, collectErrors: Boolean): Boolean {
        return bypassCheck() as Boolean || super.isValid(text, collectErrors)
    }
}
