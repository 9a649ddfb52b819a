/*
 * SSO contract: a suspending authorize with an untyped result, a logout, and an enabled toggle.
 */
package ru.telvoro.session


interface SsoActions {
    suspend fun authorizeSso(): Any?
    fun logoutSso()
    fun setSsoEnabled(value: Boolean)
}
