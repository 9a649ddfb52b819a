/*
 * Pairs an observable b2_2 of chips with a suspending loadChips call.
 */
package ru.telvoro.a2d.domain.interactor

import app.flow.b2_2

interface A2DDestinationChipFragmentInteractor {

    fun observeChips(): b2_2<*>

    suspend fun loadChips()
}
