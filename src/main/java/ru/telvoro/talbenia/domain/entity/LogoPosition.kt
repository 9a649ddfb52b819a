/*
 * Two logo placements, DEFAULT and TOP, with no other value.
 */
package ru.telvoro.talbenia.domain.entity

enum class LogoPosition {
    DEFAULT,

    TOP
}
