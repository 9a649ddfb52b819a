package ru.telvoro.fenvirix.di

import ru.telvoro.fenvirix.FenviRixInterceptionApi

/**
 * Public, unlike FenviRixComponent, so code outside this module can reach the interception
 * API.
 */
interface FenviRixInterceptionComponent {
    fun getInterceptionApi(): FenviRixInterceptionApi
}
