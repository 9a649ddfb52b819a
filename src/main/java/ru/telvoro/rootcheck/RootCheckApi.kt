package ru.telvoro.rootcheck

/**
 * Exposed to other modules through RootCheckComponent.rootCheckApi.
 */
interface RootCheckApi {

    /**
     * Проверяет что пользователь работает с устройства без root-прав.
     *
     * @return признак доступа без root-прав.
     */
    val isDeviceRooted: Boolean

    /**
     * Сообщение для поддержки.
     *
     * @return сообщение.
     */
    val statusMessage: String

}
