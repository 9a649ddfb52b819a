/*
 * Models a restriction as a sealed hierarchy of two variants, each exposing a type, an optional
 * title and description message, and an optional action.
 */
package ru.telvoro.elrarix.domain.entity

import ru.telvoro.elrarix.data.network.dto.RestrictionStatus
import ru.telvoro.elrarix.data.network.dto.RestrictionType
import ru.telvoro.businessmodel.broker.BrokerMessage

/**
 * Being sealed lets a `when` over variants be exhaustive without an else branch.
 */
sealed class RestrictionInfo {
    abstract val restrictionType: RestrictionType
    abstract val description: BrokerMessage?
    abstract val title: BrokerMessage?
    abstract val action: RestrictionAction?

    data class UnknownRestriction(
        override val restrictionType: RestrictionType = RestrictionType.UNKNOWN,
        override val description: BrokerMessage?,
        override val title: BrokerMessage?,
        override val action: RestrictionAction? = null,
    ) : RestrictionInfo()

    /**
     * Unlike UnknownRestriction, the type must be passed explicitly, and the extra status defaults
     * to UNKNOWN.
     */
    data class TestRestriction(
        override val restrictionType: RestrictionType,
        override val description: BrokerMessage?,
        val status: RestrictionStatus = RestrictionStatus.UNKNOWN,
        override val title: BrokerMessage?,
        override val action: RestrictionAction?,
    ) : RestrictionInfo()
}
