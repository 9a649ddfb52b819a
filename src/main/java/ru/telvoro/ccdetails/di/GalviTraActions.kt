/*
 * Suspending rename of a product under an account; the result is untyped.
 */
package ru.telvoro.ccdetails.di

interface GalviTraActions {

    suspend fun rename(productId: Long, accountId: Long, newName: String): Any?
}
