package ru.telvoro.phonecallsdetector.domain.interactor.impl

import flow.ResultFlow

/**
 * Carries the outcome of a permissions request to its observers.
 */
interface RequestPermissionsResultUseCase {
    fun getResult(): ResultFlow<Boolean>

    fun setPermissionsGranted(granted: Boolean)
}
