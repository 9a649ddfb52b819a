/*
 * Contract that tracks FlashlightAction events and offers a reset call.
 */
package ru.telvoro.zendevik.infrastructure.analytics

import device.torch.FlashlightAction

interface AnalyticsManager {
    fun trackEvent(action: FlashlightAction)
    fun reset()
}
