/*
 * Form view model whose only member is a star-projected state flow.
 */
package ru.telvoro.valnovia.presentation.viewmodel.foreignextdoc.form

import kotlinx.coroutines.flow.StateFlow

interface ForeignExtendingDocFormViewModel {

    val state: StateFlow<*>
}
