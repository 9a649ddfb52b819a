/*
 * Declares the immutable screen state that the united form view model publishes.
 */
package forms.united

import ru.telvoro.lantato.presentation.model.united.UnitedFormModel
import ru.telvoro.core.mvvm.CoreViewState

data class UnitedFormState(val content: List<UnitedFormModel>, val isTransferButtonVisible: Boolean, val transferButtonText: String): CoreViewState
