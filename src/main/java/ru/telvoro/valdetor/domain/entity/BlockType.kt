/*
 * Enumerates block kinds, with UNKNOWN available as a catch-all value.
 */
package ru.telvoro.valdetor.domain.entity

enum class BlockType {
    CONTAINER,
    HYPERLINK,
    UNKNOWN
}
