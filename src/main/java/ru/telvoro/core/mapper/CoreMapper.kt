/*
 * Generic one-way conversion from a FROM value to a TO value.
 */
package ru.telvoro.core.mapper

interface CoreMapper<FROM, TO> {
    fun map(from: FROM): TO
}
