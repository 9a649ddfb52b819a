package ru.telvoro.security.securecontentpolicy

import android.view.Window

/**
 * Контракт для управления безопасностью контента окна
 */
interface WindowHolder {

    /**
     * Установить окно, за которым ведется наблюдение
     */
    fun setWindow(window: Window)
}
