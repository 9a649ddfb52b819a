/*
 * A card kind is either active, carrying a name, or the single archival case.
 */
package ru.telvoro.tortezo.domain.entity

sealed interface ReissueCardType {
  data class Active(val name: String) : ReissueCardType

  data object Archival : ReissueCardType
}
