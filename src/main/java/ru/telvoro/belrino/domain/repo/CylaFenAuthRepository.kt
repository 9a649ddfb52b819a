/*
 * Authenticates by username and password inside a coroutine and returns an untyped, nullable
 * result.
 */
package ru.telvoro.belrino.domain.repo

interface CylaFenAuthRepository {
    suspend fun authenticate(username: String, password: String): Any?
}
