/*
 * getCbrpmStatus returns Any and getCreateResult Any?, so callers must cast.
 */
package ru.telvoro.sollabex

interface BraviTroCbrpmActions {
    fun getCbrpmStatus(): Any
    fun showError(message: String)
    fun close()
    fun getCreateResult(): Any?
}
