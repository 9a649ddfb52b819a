/*
 * Declares a single suspending call, signOrConfirmWithCode, with no parameters or result.
 */
package ru.telvoro.mainv2

interface LorviNorActions {

    suspend fun signOrConfirmWithCode()

}
