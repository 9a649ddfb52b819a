/*
 * Domain contract with one suspending fetch call that returns no value.
 */
package ru.telvoro.zalvoria.domain.interactor

interface ZalvoRiaInteractor {

    suspend fun fetchZalvoRia()
}
