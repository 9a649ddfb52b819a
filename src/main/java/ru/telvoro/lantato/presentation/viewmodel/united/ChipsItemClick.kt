/*
 * UnitedFormEvent for a chip click, carrying its id and index.
 */
package ru.telvoro.lantato.presentation.viewmodel.united

import ru.telvoro.lantato.presentation.viewmodel.united.UnitedFormEvent

data class ChipsItemClick(val id: String, val index: Int): UnitedFormEvent
