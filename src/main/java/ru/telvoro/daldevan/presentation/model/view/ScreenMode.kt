/*
 * Separates viewing, with an active flag defaulting to true, from editing either the amount or the
 * date.
 */
package ru.telvoro.daldevan.presentation.model.view

sealed interface ScreenMode {
    data class View(val isActive: Boolean = true) : ScreenMode
    sealed class Edit : ScreenMode {
        data object Amount : Edit()
        data object Date : Edit()
    }
}
