/*
 * Exposes two feature switches, one general and one for recognition.
 */
package ru.telvoro.valnodexV2

interface ConfigsActions {
    val isFeatureEnabled: Boolean
    val isRecognitionEnabled: Boolean
}
