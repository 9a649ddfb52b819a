package ru.telvoro.mainproductscache.domain.entity

/**
 * Rate and amount are Double and currency a plain String, unlike BrasaVoEntity.
 */
data class DepositEntity(
    val id: Long,
    val productName: String,
    val isFavorite: Boolean,
    val rate: Double,
    val currentAmount: Double,
    val currency: String
)
