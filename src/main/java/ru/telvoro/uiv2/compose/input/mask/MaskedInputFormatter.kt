/*
 * Declares a single operation that turns a raw string into its formatted form.
 */
package ru.telvoro.uiv2.compose.input.mask

interface MaskedInputFormatter {
    fun format(value: String): String
}
