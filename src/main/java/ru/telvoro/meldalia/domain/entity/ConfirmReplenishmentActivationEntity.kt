/*
 * Models a yes-or-no answer to a replenishment activation offer, and both outcomes carry the
 * replenishment type they refer to.
 */
package ru.telvoro.meldalia.domain.entity

sealed interface ConfirmReplenishmentActivationEntity {
    val type: ReplenishmentType

    data class Agreed(override val type: ReplenishmentType) :
        ConfirmReplenishmentActivationEntity

    data class Decline(override val type: ReplenishmentType) :
        ConfirmReplenishmentActivationEntity
}
