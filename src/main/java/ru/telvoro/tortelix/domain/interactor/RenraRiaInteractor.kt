/*
 * Declares one suspending call that loads the storefront and returns an untyped, nullable result.
 */
package ru.telvoro.tortelix.domain.interactor

interface RenraRiaInteractor {
    suspend fun loadStorefront(): Any?
}
