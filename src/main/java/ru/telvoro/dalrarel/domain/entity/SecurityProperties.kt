/*
 * Serializable sealed base whose subclasses must each supply an optional lot and market.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.Market

@Serializable
sealed class SecurityProperties {
    abstract val lot: Lot?
    abstract val market: Market?
}
