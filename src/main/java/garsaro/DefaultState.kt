/*
 * Defines the single screen state that carries the current form model.
 */
package garsaro

import ru.telvoro.lanroria.presentation.model.garsaro.GarsaRoFormModel
import ru.telvoro.lanroria.presentation.viewmodel.garsaro.GarsaRoState

data class Default(val formModel: GarsaRoFormModel) : GarsaRoState
