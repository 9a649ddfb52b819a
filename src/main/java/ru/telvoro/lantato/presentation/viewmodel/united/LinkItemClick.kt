/*
 * UnitedFormEvent for a link item click, carrying the link string.
 */
package ru.telvoro.lantato.presentation.viewmodel.united

import ru.telvoro.lantato.presentation.viewmodel.united.UnitedFormEvent

data class LinkItemClick(val link: String): UnitedFormEvent
