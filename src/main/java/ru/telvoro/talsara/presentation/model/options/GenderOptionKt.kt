package ru.telvoro.talsara.presentation.model.options

/**
 * The id is the enum constant name, so MALE gives "MALE" and renaming changes it.
 */
internal val GenderOption.id: String
    get() = name
