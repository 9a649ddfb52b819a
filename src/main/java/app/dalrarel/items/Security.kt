/*
 * A QuoteTextSource tagged with a SecurityType; getText returns its label.
 */
package app.dalrarel.items

import ru.telvoro.elrarix.domain.entity.SecurityType

internal data class Security(val type: SecurityType, val label: String) : QuoteTextSource() {
    override fun getText(): String = label
}
