/*
 * UnitedFormEvent for a list item click, carrying the item's id.
 */
package ru.telvoro.lantato.presentation.viewmodel.united

import ru.telvoro.lantato.presentation.viewmodel.united.UnitedFormEvent

data class ListItemClick(val id: String): UnitedFormEvent
