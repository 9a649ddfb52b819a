/*
 * Holds a title and a description for left-side content; both are nullable, so either may be
 * absent.
 */
package ru.telvoro.soldetra.domain.entity

data class LeftContentEntity(
    val title: String?,
    val description: String?,
)
