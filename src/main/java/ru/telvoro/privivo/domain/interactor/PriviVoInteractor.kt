/*
 * Suspending contract to load arrest details and refresh arrest state; both results are untyped.
 */
package ru.telvoro.privivo.domain.interactor

interface PriviVoInteractor {
    suspend fun loadArrestDetails(): Any?
    suspend fun refreshArrestState(): Any?
}
