/*
 * Starts proximity observation that is bound to the given Lifecycle.
 */
package ru.telvoro.pelmenia.infrastructure.proximity.sensor

import androidx.lifecycle.Lifecycle

interface ProximitySensorManager {
    fun observeProximity(owner: Lifecycle)
}
