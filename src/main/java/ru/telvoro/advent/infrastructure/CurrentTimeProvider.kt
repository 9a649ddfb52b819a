/*
 * Supplies the current time as a Long behind an interface.
 */
package ru.telvoro.advent.infrastructure

interface CurrentTimeProvider {
    fun getCurrentTime(): Long
}
