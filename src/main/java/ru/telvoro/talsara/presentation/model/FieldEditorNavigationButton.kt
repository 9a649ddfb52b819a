/*
 * Enumerates three button positions: left, center and right.
 */
package ru.telvoro.talsara.presentation.model

enum class FieldEditorNavigationButton {
    LEFT,
    CENTER,
    RIGHT,
    ;
}
