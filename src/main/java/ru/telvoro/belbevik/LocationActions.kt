/*
 * Answers synchronously, as a Boolean, whether location is enabled.
 */
package ru.telvoro.belbevik

interface LocationActions {
    fun isLocationEnabled(): Boolean
}
