/*
 * Data class with an explicit constructor keyword, forwarding message to NamedValue.
 */
package biometrics.result

data class VendorError
constructor(val message: String) : NamedValue(message)
