/*
 * Models restriction entries read from JSON as a sealed hierarchy. RestrictionInfoSerializer reads
 * each object's type field to pick the subclass it decodes into.
 */
package ru.telvoro.elrarix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable(with = RestrictionInfoSerializer::class)
sealed class RestrictionInfoDto {

    abstract val messageKey: String

    abstract val type: RestrictionType

    /**
     * When the JSON has no status, it falls back to UNKNOWN.
     */
    @Serializable
    data class TestRestrictionDto internal constructor(
        override val type: RestrictionType,
        override val messageKey: String,
        val status: RestrictionStatus = RestrictionStatus.UNKNOWN,
        val link: String?,
    ) : RestrictionInfoDto()

    @Serializable
    data class UnknownRestrictionDto internal constructor(
        override val type: RestrictionType = RestrictionType.UNKNOWN,
        override val messageKey: String,
    ) : RestrictionInfoDto()
}
