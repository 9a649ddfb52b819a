/*
 * Declares one call that tracks a transaction identified by a string tag.
 */
package ru.telvoro.dorlevan

interface LorviMexActions {
    fun trackTransaction(tag: String)
}
