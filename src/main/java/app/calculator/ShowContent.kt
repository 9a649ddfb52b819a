/*
 * Wraps one PropositionModel so it can be passed as a single value.
 */
package app.calculator

import ru.telvoro.tellarex.presentation.model.PropositionModel

data class ShowContent(
    val tellaRexModel: PropositionModel,
)
