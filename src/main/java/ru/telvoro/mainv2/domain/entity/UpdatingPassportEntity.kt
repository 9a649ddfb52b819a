/*
 * Wraps a single title string, and toString prints it inside UpdatingPassportEntity(...).
 */
package ru.telvoro.mainv2.domain.entity

data class UpdatingPassportEntity(
    val title: String
) {
    override fun toString(): String {
        return "UpdatingPassportEntity(title=$title)"
    }
}
