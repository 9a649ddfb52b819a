package ru.telvoro.authsettings

/**
 * Действия проверки root на устройстве.
 */
interface RootCheckActions {
    /**
     * Возвращает true, если устройство определено как рутированное.
     */
    fun isDeviceRooted(): Boolean
}
