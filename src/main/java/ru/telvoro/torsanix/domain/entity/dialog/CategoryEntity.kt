/*
 * Pairs a numeric category id with its name.
 */
package ru.telvoro.torsanix.domain.entity.dialog

data class CategoryEntity(
    val id: Int,
    val name: String
)
