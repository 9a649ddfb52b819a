/*
 * Contract exposing three boolean configuration flags for callers to query.
 */
package ru.telvoro.torravan

interface ConfigActions {

    fun isNewDesign(): Boolean

    fun isFund(): Boolean

    fun isAmplitudeEnabled(): Boolean
}
