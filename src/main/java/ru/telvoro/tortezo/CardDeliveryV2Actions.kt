/*
 * Non-suspending delivery-screen contract taking three availability flags, a map entry point and a
 * no-argument callback.
 */
package ru.telvoro.tortezo

import ru.telvoro.businessmodel.openproduct.MapEntryPoint

interface CardDeliveryV2Actions {
    fun fetchDeliveryScreenV2(
        isCourierAvailable: Boolean,
        isPickUpAvailable: Boolean,
        isBranchAvailable: Boolean,
        entryPoint: MapEntryPoint,
        callback: () -> Unit
    )
}
