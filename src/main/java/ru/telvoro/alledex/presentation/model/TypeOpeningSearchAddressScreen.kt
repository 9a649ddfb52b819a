/*
 * Enum whose two constants, AFTER_MAP_SCREEN and BEFORE_MAP_SCREEN, tag how the search address
 * screen opens.
 */
package ru.telvoro.alledex.presentation.model

enum class TypeOpeningSearchAddressScreen {
  AFTER_MAP_SCREEN,
  BEFORE_MAP_SCREEN
}
