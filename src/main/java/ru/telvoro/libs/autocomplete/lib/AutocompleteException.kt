package ru.telvoro.libs.autocomplete.lib

/**
 * Исключение компонента Autocomplete.
 *
 * @see RuntimeException
 */
class AutocompleteException(text: String) : RuntimeException(text, null)
