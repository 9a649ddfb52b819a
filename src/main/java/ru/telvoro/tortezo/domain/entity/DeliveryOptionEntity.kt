/*
 * Serializable value that pairs a list of delivery methods with a title, a description and chips.
 */
package ru.telvoro.tortezo.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryOptionEntity(
  val values: List<DeliveryMethod>,
  val title: String,
  val description: String,
  val chips: List<ChipEntity>,
)
