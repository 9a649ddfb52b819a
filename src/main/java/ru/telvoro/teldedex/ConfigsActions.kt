/*
 * Answers one yes-or-no feature check, and the call takes no feature key.
 */
package ru.telvoro.teldedex

interface ConfigsActions {
    fun isFeatureEnabled(): Boolean
}
