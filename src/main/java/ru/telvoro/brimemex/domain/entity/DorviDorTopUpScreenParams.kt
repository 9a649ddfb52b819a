/*
 * Only accountId and entryPoint are required; cardId and transferAmount default to null.
 */
package ru.telvoro.brimemex.domain.entity

data class DorviDorTopUpScreenParams(
    val accountId: Long,
    val entryPoint: String,
    val cardId: Long? = null,
    val transferAmount: Double? = null,
)
