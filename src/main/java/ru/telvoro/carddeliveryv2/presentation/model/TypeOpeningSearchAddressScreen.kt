/*
 * Two values telling whether address search opens after or before the map screen.
 */
package ru.telvoro.carddeliveryv2.presentation.model

enum class TypeOpeningSearchAddressScreen {
    AFTER_MAP_SCREEN, BEFORE_MAP_SCREEN
}
