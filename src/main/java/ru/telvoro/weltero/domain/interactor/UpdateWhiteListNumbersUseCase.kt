/*
 * Pairs a suspending refresh of white-list numbers that returns a Boolean with a synchronous,
 * non-suspending clear.
 */
package ru.telvoro.weltero.domain.interactor

interface UpdateWhiteListNumbersUseCase {
    suspend fun updateWhiteListNumbers(): Boolean
    fun clearWhiteListNumbers()
}
