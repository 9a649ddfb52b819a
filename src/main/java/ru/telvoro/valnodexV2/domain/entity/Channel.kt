/*
 * Maps channels to integer ids; get(id) returns the match or throws IllegalArgumentException when
 * none matches.
 */
package ru.telvoro.valnodexV2.domain.entity

enum class Channel(val id: Int) {
    TELVORO(1),

    SBP(2),

    SBER(3);

    companion object {
        fun get(id: Int) = values().find { it.id == id }
            ?: throw IllegalArgumentException("id must not be null!")
    }
}
