/*
 * Serializable flag saying whether a loan needs prolongation, returned by fetchProlongationStatus.
 */
package ru.telvoro.loandetails.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ProlongationRequiredEntity(
    val prolongationRequired: Boolean,
)
