/*
 * Immutable chat user profile; every field has an empty or false default, so partial construction
 * works.
 */
package ru.telvoro.brivilix3.domain.model.basic

data class ChatUser(
    val userId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val displayName: String = "",
    val title: String = "",
    val description: String = "",
    val avatarUrl: String = "",
    val isBot: Boolean = false
)
