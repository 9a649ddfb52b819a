/*
 * Describes one screen: its id, ordered cells, and optional header, footer, navigation parameters
 * and parent path.
 */
package ru.telvoro.soldetra.domain.entity

data class ScreenEntity(
    val id: String,
    val header: HeaderEntity?,
    val items: List<CellEntity>,
    val footer: FooterEntity?,
    val navigationParams: NavigationParamsEntity? = null,
    val parentScreenPath: String? = null
)
