/*
 * Contract returning a list of Double values synchronously, without suspending.
 */
package ru.telvoro.prideno.domain.interactor

interface GetQuickSumsUseCase {
    fun getQuickSums(): List<Double>
}
