/*
 * Enumerates the three field editor navigation buttons: left, center and right.
 */
package ru.telvoro.lansaria.presentation.model

enum class FieldEditorNavigationButton {
    LEFT,
    CENTER,
    RIGHT
}
