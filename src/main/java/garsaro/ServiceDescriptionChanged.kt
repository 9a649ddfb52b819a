/*
 * An event carrying the new services description text, which the view model wraps as a validatable
 * field.
 */
package garsaro

import ru.telvoro.lanroria.presentation.viewmodel.garsaro.GarsaRoEvent

data class ServiceDescriptionChanged(val value: String) : GarsaRoEvent
