/*
 * Groups lpc, gpc, currency and an integer productId, all required.
 */
package ru.telvoro.belbevik.domain.entity

data class ProcurationCardFlowInfoEntity(
    val lpc: String,
    val gpc: String,
    val currency: String,
    val productId: Int
)
