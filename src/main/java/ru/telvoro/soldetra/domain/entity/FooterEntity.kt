/*
 * Footer made of an ordered list of cell entities.
 */
package ru.telvoro.soldetra.domain.entity

data class FooterEntity(
    val items: List<CellEntity>,
)
