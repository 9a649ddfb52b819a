/*
 * A single status getter typed as Any, so callers must cast its result.
 */
package ru.telvoro.galvelix

interface BraviTroCbrpmActions {

    fun getCbrpmStatus(): Any
}
