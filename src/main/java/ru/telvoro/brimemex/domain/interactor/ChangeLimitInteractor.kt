/*
 * Suspending limit change that takes the limit as a String and returns an untyped, nullable
 * result.
 */
package ru.telvoro.brimemex.domain.interactor

interface ChangeLimitInteractor {

    suspend fun changeLimit(limit: String): Any?

}
