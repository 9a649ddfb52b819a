package ru.telvoro.phonecallsdetector.domain.interactor.impl

import flow.EventFlow

/**
 * Tracks confirm and dismiss actions on the permissions rationale screen.
 */
interface ClosePermissionsRationaleScreenUseCase {
    fun onRationaleConfirmed()
    fun onRationaleDismissed()
    val rationaleEvents: EventFlow<Unit>
    val rationaleState: EventFlow<Unit>
}
