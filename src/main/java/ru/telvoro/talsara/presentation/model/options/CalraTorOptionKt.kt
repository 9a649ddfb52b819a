/*
 * The id is the enum constant name, so RUSSIA gives "RUSSIA" and renaming changes it.
 */
package ru.telvoro.talsara.presentation.model.options

internal val CalraTorOption.id: String
    get() = name
