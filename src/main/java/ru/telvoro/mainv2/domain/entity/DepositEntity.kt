/*
 * Plain immutable value describing one deposit, compared by all its fields.
 */
package ru.telvoro.mainv2.domain.entity

data class DepositEntity(
    val id: Long,
    val productName: String,
    val isFavorite: Boolean,
    val rate: Double,
    val currentAmount: Double,
    val currency: String
)
