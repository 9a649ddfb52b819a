package ru.telvoro.evrezo.di

import ru.telvoro.evrezo.EvreZoApi

interface EvreZoComponent {
    /**
     * Single accessor through which other modules reach EvreZoApi.
     */
    fun getApi(): EvreZoApi
}
