/*
 * UnitedFormEvent for closing a tips block, carrying the TipsModel being closed.
 */
package ru.telvoro.lantato.presentation.viewmodel.united

import ru.telvoro.lantato.presentation.model.united.UnitedFormModel
import ru.telvoro.lantato.presentation.viewmodel.united.UnitedFormEvent

data class CloseTipsButtonClick(val tips: UnitedFormModel.TipsModel): UnitedFormEvent
