/*
 * Form view model that exposes only a star-projected StateFlow as state.
 */
package ru.telvoro.valnovia.presentation.viewmodel.complete.form

import kotlinx.coroutines.flow.StateFlow

interface CompleteDataFormViewModel {

    val state: StateFlow<*>
}
