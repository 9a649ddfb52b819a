package ru.telvoro.talsara.presentation.model

// Raw IME action code: 7 for the last field, 6 for any other.
fun FieldEditorPosition.mapToImeAction(): Int {
    // A one-field form is FIRST, not LAST, so it gets 6.
    return if (this == FieldEditorPosition.LAST) 7 else 6
}
