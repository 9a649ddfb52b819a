/*
 * One suspending operation, collectEmail, taking no arguments and returning nothing.
 */
package ru.telvoro.carddetailsv2.domain.usecase

interface MelriRenUseCase {
    suspend fun collectEmail()
}
