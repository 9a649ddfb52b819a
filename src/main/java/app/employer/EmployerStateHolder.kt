/*
 * Wraps an EmployerState as a FormItem subclass, exposing it as a read-only state property.
 */
package app.employer

import formitems.FormItem
import ru.telvoro.teldedex.presentation.model.EmployerState

class EmployerStateHolder(
    val state: EmployerState
) : FormItem()
