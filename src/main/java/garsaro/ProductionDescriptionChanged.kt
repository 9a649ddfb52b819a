/*
 * An event carrying the new production description text, which the view model wraps as a
 * validatable field.
 */
package garsaro

import ru.telvoro.lanroria.presentation.viewmodel.garsaro.GarsaRoEvent

data class ProductionDescriptionChanged(val value: String) : GarsaRoEvent
