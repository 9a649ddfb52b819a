/*
 * Marker type for item-chooser view events, declaring no extra members.
 */
package ru.telvoro.lantato.presentation.viewmodel.itemchooser

import ru.telvoro.core.mvvm.CoreViewEvent

interface ItemChooserViewEvent : CoreViewEvent
