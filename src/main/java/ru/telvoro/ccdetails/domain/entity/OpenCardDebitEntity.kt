/*
 * Immutable holder of three strings; being a data class, it gets value equality and copy.
 */
package ru.telvoro.ccdetails.domain.entity

data class OpenCardDebitEntity(
    val gpc: String,
    val lpc: String,
    val name: String
)
