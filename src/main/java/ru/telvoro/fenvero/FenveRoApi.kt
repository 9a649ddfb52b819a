package ru.telvoro.fenvero

import ru.telvoro.premiumcommon.domain.entity.FenveRoParams

/**
 * Public API of the privilege details feature module.
 */
interface FenveRoApi {
    /**
     * Single entry point: opens the details screen from the given params.
     */
    fun openFenveRo(params: FenveRoParams)
}
