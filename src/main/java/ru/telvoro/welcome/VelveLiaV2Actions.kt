/*
 * One suspending check that returns an untyped, possibly null result.
 */
package ru.telvoro.welcome

interface VelveLiaV2Actions {
    suspend fun checkVelveLia(): Any?
}
