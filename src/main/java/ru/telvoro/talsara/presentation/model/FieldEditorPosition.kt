/*
 * Classifies a field index as first, last or in between.
 */
package ru.telvoro.talsara.presentation.model

enum class FieldEditorPosition {
    FIRST,
    MIDDLE,
    LAST,
    ;

    companion object {
        fun getFieldPosition(fieldsSize: Int, fieldIndex: Int): FieldEditorPosition {
            return when (fieldIndex) {
                0 -> FIRST
                // Checked after index 0, so a one-field list yields FIRST.
                fieldsSize - 1 -> LAST
                else -> MIDDLE
            }
        }
    }
}
