/*
 * Pairs a Boolean setter with a getter that returns a Flow2<Boolean> stream.
 */
package ru.telvoro.phonecallsdetector.domain.interactor.impl

import app.flow.Flow2

interface RequestPermissionsResultUseCase {
    fun getResult(): Flow2<Boolean>

    fun setPermissionsGranted(granted: Boolean)
}
