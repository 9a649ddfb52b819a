/*
 * Sealed item-chooser state; subtypes must share this module and package.
 */
package ru.telvoro.lantato.presentation.viewmodel.itemchooser

import ru.telvoro.core.mvvm.CoreViewState

sealed interface ItemChooserViewState : CoreViewState
