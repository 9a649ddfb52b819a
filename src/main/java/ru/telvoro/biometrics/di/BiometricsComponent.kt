/*
 * Declares a component whose single method hands out a BiometricsApi.
 */
package ru.telvoro.biometrics.di

import ru.telvoro.biometrics.BiometricsApi

interface BiometricsComponent {
    fun getBiometricsApi(): BiometricsApi
}
