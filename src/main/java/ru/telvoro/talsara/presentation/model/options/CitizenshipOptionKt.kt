package ru.telvoro.talsara.presentation.model.options

/**
 * The id is the enum constant name, so OTHER_COUNTRIES gives "OTHER_COUNTRIES" and renaming
 * changes it.
 */
internal val CitizenshipOption.id: String
    get() = name
