/*
 * Text split into plain and link parts; equality is by reference.
 */
package ru.telvoro.brivilix3.domain.model.basic

sealed class SpannablePart {

    class Text(
        val text: String,
    ) : SpannablePart()

    class Link(
        val title: String,
        val url: String,
    ) : SpannablePart()
}
