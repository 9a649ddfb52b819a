/*
 * Contract that supplies an auth token as a string, which may be null.
 */
package ru.telvoro.soldetra

interface NetworkActions {

    fun getAuthToken(): String?
}
