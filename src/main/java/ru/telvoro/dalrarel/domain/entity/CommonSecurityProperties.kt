/*
 * Serializable security properties with a lot and a market; the market falls back to UNKNOWN when
 * it is not supplied.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.Market

@Serializable
data class CommonSecurityProperties(
    override val lot: Lot?,
    override val market: Market? = Market.UNKNOWN,
) : SecurityProperties()
