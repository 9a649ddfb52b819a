package ru.telvoro.weltero.di

import ru.telvoro.weltero.WelteRoApi

/**
 * Exposes only api, so consumers reach this module through WelteRoApi.
 */
interface WelteRoComponent {

    val api: WelteRoApi
}
