/*
 * Wraps a single flag that tells whether cash-in is active.
 */
package ru.telvoro.addressv2.domain.entity

data class PointStateEntity(
    val isCashInActive: Boolean,
)
