/*
 * Serializable record of whether one subscription offer, given by id, is activated.
 */
package ru.telvoro.galrodex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ActivateEntity(
    val subscriptionOfferId : Int,
    val activated : Boolean
)
