/*
 * Subscribes an account to a destination for a string amount, suspending until a result returns.
 */
package ru.telvoro.zalsavan

interface SubscriptionsActions {
    suspend fun subscribeAccount(destinationId: String, amount: String, accountNumber: String): Any?
}
