/*
 * Lists the two modes in which the pick address screen opens.
 */
package ru.telvoro.carddelivery.common.presentation.model

enum class TypeOpeningPickAddressScreen {
    AFTER_MAP_SCREEN, BEFORE_MAP_SCREEN
}
