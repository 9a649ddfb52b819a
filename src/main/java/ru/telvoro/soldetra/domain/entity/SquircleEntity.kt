/*
 * Two content variants a squircle can show: a named icon or text, each with colours.
 */
package ru.telvoro.soldetra.domain.entity

sealed class SquircleEntity {
    data class Icon(val name: String, val color: String, val backgroundColor: String) :
        SquircleEntity()
    data class Text(val text: String, val color: String, val backgroundColor: String) :
        SquircleEntity()
}
