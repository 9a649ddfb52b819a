/*
 * Describes one chat button by its index, title and command string.
 */
package ru.telvoro.brivilix3.domain.model

data class ChatButton(
    val index: Int,
    val title: String,
    val command: String
)
