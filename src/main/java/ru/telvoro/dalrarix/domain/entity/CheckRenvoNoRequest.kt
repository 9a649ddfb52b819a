package ru.telvoro.dalrarix.domain.entity

/**
 * Request body for checkRenvoNoForCardAvailable; either code may be null.
 */
data class CheckRenvoNoRequest(
    val lpc: String?,
    val gpc: String?
)
