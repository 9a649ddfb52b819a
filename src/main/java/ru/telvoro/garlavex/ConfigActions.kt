/*
 * A single flag query that tells callers whether GarlaVex is enabled.
 */
package ru.telvoro.garlavex

interface ConfigActions {
    fun isGarlaVexEnabled(): Boolean
}
