/*
 * Declares suspending form load and submit operations, both returning untyped nullable results.
 */
package ru.telvoro.lansaria.domain.interactor

interface LansaRiaInteractor {

    suspend fun loadForm(): Any?

    suspend fun submitForm(): Any?
}
