/*
 * Contract for saving settings as a suspending call with an untyped result.
 */
package ru.telvoro.valnodexV2

interface BraleLorActions {
    suspend fun saveSettings(): Any?
}
