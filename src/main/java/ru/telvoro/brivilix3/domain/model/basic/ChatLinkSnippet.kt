/*
 * Groups a chat link's title, description, image and URL; as a plain class, instances compare by
 * reference.
 */
package ru.telvoro.brivilix3.domain.model.basic

class ChatLinkSnippet(
    val title: String,
    val description: String,
    val image: String,
    val link: String,
)
