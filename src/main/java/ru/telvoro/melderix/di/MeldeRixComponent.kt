package ru.telvoro.melderix.di

import ru.telvoro.melderix.MeldeRixApi

/**
 * Entry point that hands out this feature's MeldeRixApi.
 */
interface MeldeRixComponent {

    fun getApi(): MeldeRixApi

}
