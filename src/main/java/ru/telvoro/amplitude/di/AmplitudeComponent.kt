/*
 * Declares a component whose single accessor hands out the AmplitudeApi.
 */
package ru.telvoro.amplitude.di

import ru.telvoro.amplitude.AmplitudeApi

interface AmplitudeComponent {

    fun getAmplitudeApi(): AmplitudeApi
}
