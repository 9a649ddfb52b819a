/*
 * Declares one readable and writable integer preference named savedIndex.
 */
package ru.telvoro.brarera.infrastructure.preferences

interface BrareRaPreferences {
    var savedIndex: Int
}
