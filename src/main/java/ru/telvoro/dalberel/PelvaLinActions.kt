/*
 * Suspends to load a user profile, which comes back untyped and possibly null.
 */
package ru.telvoro.dalberel

interface PelvaLinActions {

    suspend fun loadUserProfile(): Any?

}
