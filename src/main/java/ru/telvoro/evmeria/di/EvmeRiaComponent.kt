package ru.telvoro.evmeria.di

import androidx.compose.runtime.w0

/**
 * Компонент зависимостей для модуля EvmeRia.
 */
interface EvmeRiaComponent {
    /**
     * The component exposes only this getter, which returns a w0.
     */
    fun getAppState(): w0
}
