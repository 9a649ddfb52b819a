package ru.telvoro.fenrovik

/**
 * Интерфейс для функционала получения конфига фичи.
 */
interface ConfigActions {

    /**
     * Включена фича или нет.
     */
    fun isEnabled(): Boolean
}
