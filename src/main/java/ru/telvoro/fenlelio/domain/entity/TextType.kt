/*
 * Enum listing two kinds of text: plain and bullet.
 */
package ru.telvoro.fenlelio.domain.entity

enum class TextType {
    PLAIN, BULLET
}
