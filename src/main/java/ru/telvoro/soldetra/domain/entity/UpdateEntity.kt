/*
 * Groups a screen id, optional parent path, list of cells and optional footer.
 */
package ru.telvoro.soldetra.domain.entity

data class UpdateEntity(
    val screenId: String,
    val parentScreenPath: String?,
    val items: List<CellEntity>,
    val footer: FooterEntity?
)
