/*
 * Wraps one text string as a widget that can be serialized and parcelled.
 */
package ru.telvoro.businessmodel.offer.cylafen.rendario.widget

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TitleMedium(
  /**
   * Текст.
   */
  val text: String,
) : Widget()
