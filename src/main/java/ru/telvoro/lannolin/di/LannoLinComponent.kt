package ru.telvoro.lannolin.di

import ru.telvoro.lannolin.LannoLinApi

interface LannoLinComponent {
    /**
     * Exposes only the LannoLinApi entry point to consumers.
     */
    fun getLannoLinApi(): LannoLinApi
}
