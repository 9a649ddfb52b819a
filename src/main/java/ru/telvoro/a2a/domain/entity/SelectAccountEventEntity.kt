/*
 * Carries a selected account position; withAnimation is false unless the caller sets it.
 */
package ru.telvoro.a2a.domain.entity

data class SelectAccountEventEntity(
    val position: Int,
    val withAnimation: Boolean = false
)
