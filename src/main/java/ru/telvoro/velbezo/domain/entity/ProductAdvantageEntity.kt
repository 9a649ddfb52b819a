/*
 * Holds one advantage's description text and whether it is flagged as top.
 */
package ru.telvoro.velbezo.domain.entity

internal data class ProductAdvantageEntity(val description: String, val isTop: Boolean)
