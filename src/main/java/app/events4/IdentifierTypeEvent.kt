/*
 * Identifier-type view event whose toString labels itself as InitEvent.
 */
package app.events4

import ru.telvoro.core.mvvm.CoreViewEvent

data class IdentifierTypeEvent(
    val identifierType: String,
) : CoreViewEvent {
    override fun toString() = "InitEvent(identifierType=$identifierType)"
}
