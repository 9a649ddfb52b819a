/*
 * Sealed set of outcomes: Success, QuasaTra, BlockedUser with a message, and Failure carrying an
 * exception type as text.
 */
package ru.telvoro.businessmodel.cylafen

sealed class CylafenAccountStateResult {

    data object Success : CylafenAccountStateResult()

    data object QuasaTra : CylafenAccountStateResult()

    /**
     * Пользователь заблокирован.
     */
    data class BlockedUser(val message: String) : CylafenAccountStateResult()

    data class Failure(val exceptionType: String) : CylafenAccountStateResult()
}
