/*
 * Contract that triggers a profile refresh and returns nothing to the caller.
 */
package ru.telvoro.selfemployed

interface ProfileActions {
    fun refreshProfile()
}
