package ru.telvoro.sybeza.infrastructure.permission

/**
 * Интерфейс для работы с разрешением на использование камеры.
 */
interface CameraPermissionChecker {

    /**
     * Получить текущее состояние разрешения на использование камеры.
     *
     * @return [PermissionStatus] текущее состояние
     */
    fun getPermissionStatus(): PermissionStatus

    /**
     * Получить запрошенное состояние разрешения на использование камеры.
     *
     * @return [PermissionStatus] запрошенное состояние
     */
    fun getRequestedPermissionStatus(): PermissionStatus

    /**
     * Установить состояние разрешения на использование камеры.
     *
     * @param status [PermissionStatus] состояние
     */
    fun setPermissionStatus(status: PermissionStatus)

    /**
     * Состояние разрешения на использование камеры.
     */
    enum class PermissionStatus {

        /**
         * Разрешение не запрошено.
         */
        NOT_SET,

        /**
         * Разрешение получено.
         */
        GRANTED,

        /**
         * В выдаче разрешения отказано.
         */
        DENIED
    }
}
