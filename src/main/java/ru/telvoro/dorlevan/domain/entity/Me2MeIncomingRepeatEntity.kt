/*
 * Immutable value grouping a bank id, an amount, an entry point and an optional account short
 * code.
 */
package ru.telvoro.dorlevan.domain.entity

data class Me2MeIncomingRepeatEntity(
    val bankId: String,
    val amount: Double,
    val entryPoint: String,
    val accountShortCba: String? = null,
)
