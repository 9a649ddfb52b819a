/*
 * Suspending contract that executes a given chain step, which may be null.
 */
package ru.telvoro.authentication.domain.interactor

import ru.telvoro.authentication.domain.entity.ChainStepEntity

interface ChainFlowInteractor {

    suspend fun executeStep(nextStep: ChainStepEntity?)
}
