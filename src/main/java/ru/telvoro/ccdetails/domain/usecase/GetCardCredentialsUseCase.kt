/*
 * Defines a suspending credentials lookup keyed by card id, with an untyped nullable result.
 */
package ru.telvoro.ccdetails.domain.usecase

interface GetCardCredentialsUseCase {

    suspend fun getCardCredentials(cardId: Long): Any?
}
