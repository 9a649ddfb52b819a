package ru.telvoro.statusscreen

import ru.telvoro.core.exception.UnknownStatusData

/**
 * The implementation is exposed to callers through StatusScreenComponent.statusScreenApi.
 */
interface StatusScreenApi {

    /**
     * Show status screen with [data]
     */
    fun showUnknownStatus(data: UnknownStatusData)
}
