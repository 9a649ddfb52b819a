/*
 * Single suspending insurance lookup keyed by the ac string, returning an untyped, nullable
 * result.
 */
package ru.telvoro.brimemex.domain.interactor

interface InsuranceInteractor {

    suspend fun getInsurance(ac: String): Any?

}
