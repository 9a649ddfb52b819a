/*
 * Enumerates two success cases, one after courier and one after pickup.
 */
package ru.telvoro.tortezo.domain.entity

enum class SuccessOpeningType {
  AFTER_COURIER,
  AFTER_PICKUP
}
