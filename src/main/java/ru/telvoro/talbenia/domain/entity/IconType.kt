/*
 * Four icon kinds, including a fourth UNKNOWN constant.
 */
package ru.telvoro.talbenia.domain.entity

public enum class IconType {
    URL,
    DS,
    INITIALS,
    UNKNOWN
}
