/*
 * Two no-argument callbacks plus two Flow2<Unit> streams that signal events without carrying data.
 */
package ru.telvoro.phonecallsdetector.domain.interactor.impl

import app.flow.Flow2

interface ClosePermissionsRationaleScreenUseCase {
    fun onRationaleConfirmed()
    fun onRationaleDismissed()
    val rationaleEvents: Flow2<Unit>
    val rationaleState: Flow2<Unit>
}
