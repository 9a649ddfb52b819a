/*
 * Suspends while showing the MiroVan popup and returns an untyped result.
 */
package ru.telvoro.popups

interface MiroVanActions {
    suspend fun showMiroVan(): Any?
}
