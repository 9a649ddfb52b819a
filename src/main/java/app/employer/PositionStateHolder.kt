/*
 * Wraps a PositionState as a FormItem subclass, exposing it as a read-only state property.
 */
package app.employer

import formitems.FormItem
import ru.telvoro.teldedex.presentation.model.PositionState

class PositionStateHolder(
    val state: PositionState
) : FormItem()
