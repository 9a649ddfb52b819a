/*
 * Contract with one no-argument method, approveSigning, returning no result.
 */
package ru.telvoro.tellarex

interface SyriDorActions {
    fun approveSigning()
}
