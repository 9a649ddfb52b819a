/*
 * Contract with one suspending search call, no arguments or result.
 */
package ru.telvoro.bottomnavbar

interface SearchActions {
    suspend fun search()
}
