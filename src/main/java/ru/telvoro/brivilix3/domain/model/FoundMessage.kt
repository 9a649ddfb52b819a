/*
 * Holds a numeric id with a message's raw and formatted text.
 */
package ru.telvoro.brivilix3.domain.model

class FoundMessage(
    val id: Long,
    val message: String,
    val formatted: String,
)
