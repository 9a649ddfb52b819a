package ru.telvoro.rootcheck

/**
 * Public handle other modules use to show the rooted-device screen.
 */
interface DeviceRootedApi {

    /**
     * Полноэкранный экран.
     * Использовать в случае, когда обнаружен рутированный девайс.
     */
    fun showScreen()

}
