/*
 * Classifies a field's index among its siblings as first, middle or last.
 */
package ru.telvoro.passportupdatingv2.presentation.model

enum class FieldEditorPosition {
    FIRST,
    MIDDLE,
    LAST;

    companion object {
        fun getFieldPosition(fieldsSize: Int, fieldIndex: Int): FieldEditorPosition =
            when (fieldIndex) {
                0 -> FIRST
                // Index 0 is checked first, so a single field (size 1) is FIRST, never LAST;
                // indexes past the end give MIDDLE.
                fieldsSize - 1 -> LAST
                else -> MIDDLE
            }
    }
}
