package ru.telvoro.belrino.di

import ru.telvoro.belrino.BelriNoApi

/**
 * DI component for CylaFen Products module.
 */
interface BelriNoComponent {
    /**
     * Entry point through which other modules obtain the products API.
     */
    fun getApi(): BelriNoApi
}
