/*
 * Enumerates serializable market kinds, including an UNKNOWN member.
 */
package ru.telvoro.elrarix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class Market {
    OTC,
    MOEX,
    DMA,
    UNKNOWN
}
