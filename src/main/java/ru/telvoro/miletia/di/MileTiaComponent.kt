package ru.telvoro.miletia.di

import ru.telvoro.miletia.MileTiaApi
import ru.telvoro.miletia.presentation.navigation.Router

interface MileTiaComponent {
    /**
     * Exposes both the internal Router and the public MileTiaApi.
     */
    val router: Router
    val api: MileTiaApi
}
