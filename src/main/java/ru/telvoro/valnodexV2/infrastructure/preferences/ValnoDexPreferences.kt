/*
 * Preference access limited to a tutorial-shown flag and a reset call.
 */
package ru.telvoro.valnodexV2.infrastructure.preferences

interface ValnoDexPreferences {
    fun isTutorialShown(): Boolean
    fun reset()
}
