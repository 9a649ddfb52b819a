/*
 * Suspends while showing the Ixberix popup and returns an untyped result.
 */
package ru.telvoro.popups

interface IxberixActions {
    suspend fun showIxberixPopup(): Any?
}
