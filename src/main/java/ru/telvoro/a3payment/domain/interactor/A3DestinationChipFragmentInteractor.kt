/*
 * Contract exposing a chip state stream and a suspending handler for chip actions.
 */
package ru.telvoro.a3payment.domain.interactor

import app.flow.Flow2

interface A3DestinationChipFragmentInteractor {

    val chipState: Flow2<Unit>

    suspend fun handleChipAction()
}
