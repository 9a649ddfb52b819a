/*
 * UnitedFormEvent for a disclaimer item click, carrying the clicked DisclaimerModel.
 */
package ru.telvoro.lantato.presentation.viewmodel.united

import ru.telvoro.lantato.presentation.model.united.UnitedFormModel
import ru.telvoro.lantato.presentation.viewmodel.united.UnitedFormEvent

data class DisclaimerItemClick(val model: UnitedFormModel.DisclaimerModel): UnitedFormEvent
