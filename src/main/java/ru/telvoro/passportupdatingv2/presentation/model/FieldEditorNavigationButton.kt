/*
 * Names three navigation button slots: left, center and right.
 */
package ru.telvoro.passportupdatingv2.presentation.model

enum class FieldEditorNavigationButton {

    LEFT,
    CENTER,
    RIGHT
}
