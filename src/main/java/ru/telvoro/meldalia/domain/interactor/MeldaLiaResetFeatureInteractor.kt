/*
 * Declares a reset action paired with a Flow2 of untyped state.
 */
package ru.telvoro.meldalia.domain.interactor

import app.flow.Flow2

interface MeldaLiaResetFeatureInteractor {

    val resetState: Flow2<*>

    fun reset()
}
