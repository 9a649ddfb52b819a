/*
 * Describes one stored value: its preference key, an optional legacy key and a string codec.
 */
package ru.telvoro.sso.infrastructure.security

interface DataEntry<T> {
    val key: String

    val legacyKey: String? get() = null

    fun encode(value: T): String?

    fun decode(value: String): T
}
