/*
 * Declares the suspend steps for starting this flow; every result is an untyped Any?.
 */
package ru.telvoro.dalberel.domain.interactor

interface DalbeRelStartInteractor {
    suspend fun checkEligibility(): Any?
    suspend fun fetchStatus(): Any?
    suspend fun startOnboarding(): Any?
}
