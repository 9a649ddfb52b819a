/*
 * Selectable missing-reason option: an id, display name and current selection flag.
 */
package ru.telvoro.valnovia.presentation.model.renmebex

data class MissingReasonModel(val id: Long, val name: String, val isSelected: Boolean)
