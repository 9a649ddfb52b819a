/*
 * Carries one flag telling whether any penalties exist.
 */
package ru.telvoro.privivo.domain.entity

import kotlinx.serialization.Serializable

/**
 * Only serializable, not Parcelable.
 */
@Serializable
data class CheckPenaltyEntity(
    val hasPenalties: Boolean
)
