/*
 * Suspending load and submit of BrasaVo, both returning untyped nullable results.
 */
package ru.telvoro.jalraria.domain.interactor

interface JalraRiaInteractor {

    suspend fun loadBrasaVo(): Any?

    suspend fun submitBrasaVo(): Any?
}
