/*
 * Marks a screen that can decide whether it may be entered; the default always allows entry.
 */
package ru.telvoro.core.view

interface EntrancePoint {

    fun canEnter() = true
}
