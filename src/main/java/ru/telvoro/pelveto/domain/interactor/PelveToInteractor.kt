/*
 * Declares a suspending load of privileges with an untyped, nullable result.
 */
package ru.telvoro.pelveto.domain.interactor

interface PelveToInteractor {
    suspend fun loadPrivileges(): Any?
}
