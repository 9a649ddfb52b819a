/*
 * ViewEventRoot event holding an identifier type, printed as InitEvent.
 */
package app.events4

data class InitIdentifierTypeEvent(val identifierType: String) : ViewEventRoot() {
    override fun toString() = "InitEvent(identifierType=$identifierType)"
}
