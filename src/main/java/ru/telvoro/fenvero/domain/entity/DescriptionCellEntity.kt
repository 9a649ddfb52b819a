/*
 * Pairs an icon name with the text shown beside it.
 */
package ru.telvoro.fenvero.domain.entity

data class DescriptionCellEntity(
    val iconName: String,
    val text: String
)
