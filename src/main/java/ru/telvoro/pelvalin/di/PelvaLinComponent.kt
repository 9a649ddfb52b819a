/*
 * Declares a component that exposes the feature's public API through one getter.
 */
package ru.telvoro.pelvalin.di

import ru.telvoro.pelvalin.PelvaLinApi

interface PelvaLinComponent {

    fun getApi(): PelvaLinApi
}
