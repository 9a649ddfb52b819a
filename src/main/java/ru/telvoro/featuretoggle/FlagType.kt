package ru.telvoro.featuretoggle

import kotlin.time.Duration

/**
 * Gives a flag kind a lifetime as a Duration, which Toggle adds to its dateAdded.
 */
interface FlagType {
    fun getDuration(): Duration
}
