/*
 * Carries four yes/no flags for a security (toBuy, toSell, forIIA, tradingActive) plus client
 * restriction details that may be null, decoded from a serialized payload.
 */
package ru.telvoro.elrarix.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName repeats its property name, so renaming a property leaves the serialized key
 * unchanged.
 */
@Serializable
public data class SecurityAvailabilityDto(
    @SerialName("toBuy")
    public val toBuy: Boolean,
    @SerialName("toSell")
    public val toSell: Boolean,
    @SerialName("forIIA")
    public val forIIA: Boolean,
    @SerialName("tradingActive")
    public val tradingActive: Boolean,
    @SerialName("clientRestrictionInfo")
    public val clientRestrictionInfo: RestrictionInfoDto?,
)
