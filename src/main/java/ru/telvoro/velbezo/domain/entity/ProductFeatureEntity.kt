/*
 * Holds one feature's title and description text, both defaulting to empty strings.
 */
package ru.telvoro.velbezo.domain.entity

data class ProductFeatureEntity(
    val title: String = "",
    val description: String = "",
)
