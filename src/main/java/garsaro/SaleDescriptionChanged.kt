/*
 * An event carrying the new sales description text, which the view model wraps as a validatable
 * field.
 */
package garsaro

import ru.telvoro.lanroria.presentation.viewmodel.garsaro.GarsaRoEvent

data class SaleDescriptionChanged(val value: String) : GarsaRoEvent
