/*
 * Declares one data-loading call that returns an untyped, nullable result.
 */
package ru.telvoro.jaltaro

/**
 * Действия cbrpm.
 */
interface DrCbrpmActions {
    fun loadCbrpmData(): Any?
}
