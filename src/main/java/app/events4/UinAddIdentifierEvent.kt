/*
 * View event pairing an IdentifierModel with an identifier string, using the default toString.
 */
package app.events4

import ru.telvoro.businessmodel.accruals.IdentifierModel
import ru.telvoro.core.mvvm.CoreViewEvent

data class UinAddIdentifierEvent(
    val identifierModel: IdentifierModel,
    val identifier: String,
) : CoreViewEvent
