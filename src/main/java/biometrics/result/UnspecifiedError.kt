/*
 * Plain, non-data class passing its message to NamedValue, defaulting to empty.
 */
package biometrics.result

class UnspecifiedError(message: String = "") : NamedValue(message)
